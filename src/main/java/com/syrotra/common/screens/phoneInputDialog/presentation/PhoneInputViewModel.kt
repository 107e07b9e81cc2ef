/*
 * Drives a phone-number picker dialog. On creation it injects its interactors and ties the contact
 * list to the READ_CONTACTS permission flag. It then starts loading the profile, that flag and the
 * locally stored phones into PhoneInputViewState. The UI sends typed text through updatePhone and
 * picks a number through one of the select methods, and each of these passes the view state to a
 * domain entity object instead of changing it here. getBackData turns the chosen number into the
 * dialog's result, while requestPermission and checkContactPermission let the dialog refresh the
 * permission flag after the user answers.
 */
package com.syrotra.common.screens.phoneInputDialog.presentation

import android.Manifest
import androidx.lifecycle.Transformations
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.PermissionInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.phones.domain.LocalPhonesInteractor
import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.screens.phoneInputDialog.data.dto.PhoneInputBackDto
import com.syrotra.common.screens.phoneInputDialog.domain.entity.ContactListEntity
import com.syrotra.common.screens.phoneInputDialog.domain.entity.InitEntity
import com.syrotra.common.screens.phoneInputDialog.domain.entity.PhoneInputEntity
import com.syrotra.common.screens.phoneInputDialog.domain.entity.PhoneSelectionEntity
import com.syrotra.common.screens.phoneInputDialog.domain.interactors.PhoneInputInteractor
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.ContactItem
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.PhoneItem

class PhoneInputViewModel : CommonViewModel<PhoneInputViewState>() {
    lateinit var phoneInputInteractor: PhoneInputInteractor
    lateinit var permissionInteractor: PermissionInteractor
    lateinit var profileInteractor: ProfileInteractor
    lateinit var localPhonesInteractor: LocalPhonesInteractor

    init {
        // Injection has to run first, because the lateinit interactors are read right after it and
        // reading one that is still unset would throw.
        viewModelComponent.inject(this)
        setupInteractors(
            permissionInteractor,
            profileInteractor,
            phoneInputInteractor,
            localPhonesInteractor
        )
        val vs = viewState
        // Replaces the view state's initial contactsList with a mapping of the permission flag.
        // Contacts are loaded each time hasContactPermission emits true, and the list becomes
        // empty each time it emits false.
        vs.contactsList = Transformations.map(vs.hasContactPermission) { hasPermission ->
            if (hasPermission)
                phoneInputInteractor.loadContacts()
            else
                emptyList()
        }
        // The view state's init registered the contactsList object that existed before the
        // replacement above. The new mapping must be added here as well, or loaded contacts would
        // never reach searchedContactsList.
        viewState.searchedContactsList.addSource(viewState.contactsList) {
            ContactListEntity.filteredAndSearchedContacts(viewState)
        }

        // Runs last so that all three callbacks write into a state whose mappings and sources are
        // already in place.
        load()
    }

    private fun load() {
        profileInteractor.getProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(response: Profile) {
                viewState.profile.postValue(response)
            }
        })
        permissionInteractor.hasPermission(
            Manifest.permission.READ_CONTACTS,
            object : JICommonNetworkResponse<Boolean> {
                override fun onResponseSuccess(response: Boolean) {
                    viewState.hasContactPermission.postValue(response)
                }
            })
        localPhonesInteractor.getAllPhones(object : JICommonNetworkResponse<List<PhoneItem>> {
            override fun onResponseSuccess(response: List<PhoneItem>) {
                viewState.phonesFromLocalBd.value = response
            }
        })
    }

    /**
     * Falls back to an empty string when no phone has been selected.
     */
    fun getBackData() =
        PhoneInputBackDto(viewState.selectedPhone.value ?: "")

    override fun initViewState() = PhoneInputViewState()

    fun init(initialPhone: String?, isShowMe: Boolean) {
        InitEntity.apply(initialPhone, isShowMe, viewState)
    }


    fun updatePhone(phone: String) {
        PhoneInputEntity.apply(viewState, phone)
    }

    fun selectInputtedPhone(phone: String) {
        PhoneSelectionEntity.select(viewState, phone)
    }

    /**
     * Typed text, a stored phone and a contact all end in the same selection call, and list items
     * hand over their hidedNumber field.
     */
    fun selectPhone(phoneItem: PhoneItem) {
        PhoneSelectionEntity.select(viewState, phoneItem.hidedNumber)
    }

    fun requestPermission() {
        // The callback runs as soon as the request is sent, before the user answers; the dialog
        // calls checkContactPermission when it resumes to refresh hasContactPermission.
        permissionInteractor.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1, JICommonNetworkResponse<Unit> { })
    }

    fun checkContactPermission() {
        permissionInteractor.hasPermission(
            Manifest.permission.READ_CONTACTS,
            object : JICommonNetworkResponse<Boolean> {
                override fun onResponseSuccess(response: Boolean) {
                    // Posted only on a change, so a resume does not reload the contacts.
                    if (viewState.hasContactPermission.value != response) viewState.hasContactPermission.postValue(response)
                }
            })
    }

    fun selectContact(contact: ContactItem) {
        PhoneSelectionEntity.select(viewState, contact.hidedNumber)
    }
}
