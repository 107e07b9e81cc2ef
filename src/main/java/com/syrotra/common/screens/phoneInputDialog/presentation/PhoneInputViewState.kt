/*
 * Holds the dialog's LiveData and chains them into the list the dialog shows. Raw name and phone
 * input is debounced. The debounced text, together with the contacts and the locally stored
 * phones, recomputes two searched lists. Those two lists and the user's own contact, mapped from
 * the profile, then rebuild allPhones. Each mediator source ignores the emitted value and passes
 * the whole state to an entity object, which reads whatever current values it needs.
 */
package com.syrotra.common.screens.phoneInputDialog.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.utils.debounce
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.common.screens.phoneInputDialog.domain.dto.Contact
import com.syrotra.common.screens.phoneInputDialog.domain.entity.ContactListEntity
import com.syrotra.common.screens.phoneInputDialog.domain.entity.GenerateFullListEntity
import com.syrotra.common.screens.phoneInputDialog.domain.entity.GetUserContactEntity
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.ContactItem
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.PhoneItem

class PhoneInputViewState : CommonViewState() {
    var isShowMe = false
    val phoneTextInput = MutableLiveData<String>()
    val phoneText = phoneTextInput.debounce(10)
    val formattedPhoneText = MutableLiveData<String>()
    val nameTextInput = MutableLiveData<String>()
    val nameText = nameTextInput.debounce(10)
    val hasContactPermission = MutableLiveData<Boolean>()
    /**
     * This is only a placeholder until PhoneInputViewModel replaces it with a mapping over
     * hasContactPermission.
     */
    var contactsList: LiveData<List<Contact>> = MutableLiveData()
    var searchedContactsList = MediatorLiveData<List<Contact>>()
    var profile = MutableLiveData<Profile>()
    var userContact: LiveData<ContactItem> = MutableLiveData()
    var phonesFromLocalBd = MutableLiveData<List<PhoneItem>>()
    val searchedPhonesList = MediatorLiveData<List<CommonViewHolderItem>>()
    var allPhones = MediatorLiveData<List<CommonViewHolderItem>>()

    val selectedPhone = MutableLiveData<String>()

    init {
        userContact = Transformations.map(profile) { profile ->
            GetUserContactEntity.map(profile)
        }

        // Searches react to the debounced phoneText and nameText, never to the raw input fields.
        searchedContactsList.addSource(phoneText) {
            ContactListEntity.filteredAndSearchedContacts(this)
        }
        searchedContactsList.addSource(nameText) {
            ContactListEntity.filteredAndSearchedContacts(this)
        }
        // Bound to the placeholder contactsList that exists now; the ViewModel adds its
        // replacement as a separate source.
        searchedContactsList.addSource(contactsList) {
            ContactListEntity.filteredAndSearchedContacts(this)
        }
        searchedPhonesList.addSource(phoneText) {
            ContactListEntity.filteredAndSearchedPhones(this)
        }
        searchedPhonesList.addSource(nameText) {
            ContactListEntity.filteredAndSearchedPhones(this)
        }
        searchedPhonesList.addSource(phonesFromLocalBd) {
            ContactListEntity.filteredAndSearchedPhones(this)
        }

        // As a mediator, allPhones pulls from these sources only while it has an active observer,
        // so no list is rebuilt before then.
        allPhones.addSource(userContact) {
            GenerateFullListEntity.apply(this)
        }
        allPhones.addSource(searchedPhonesList) {
            GenerateFullListEntity.apply(this)
        }
        allPhones.addSource(searchedContactsList) {
            GenerateFullListEntity.apply(this)
        }
    }

}
