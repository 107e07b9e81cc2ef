/*
 * Narrows the view state's contact list and stored phone list to what the user has typed, and
 * posts each result to its own searched LiveData. Phone text takes priority: while it is
 * non-empty, only digit matching applies and the name text is ignored. Otherwise a
 * case-insensitive substring match on the name applies. With both texts empty, the full list is
 * posted unchanged.
 */
package com.syrotra.common.screens.phoneInputDialog.domain.entity

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.presentation.entity.CommonAsyncEntity
import com.syrotra.common.screens.phoneInputDialog.domain.dto.Contact
import com.syrotra.common.screens.phoneInputDialog.domain.entity.PhoneFormatterEntity.clean
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputViewState
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.PhoneItem
import java.util.Locale.getDefault

object ContactListEntity : CommonAsyncEntity() {

    fun filteredAndSearchedContacts(viewState: PhoneInputViewState) {
        val number: String = viewState.phoneText.value ?: ""
        val name: String = viewState.nameText.value ?: ""

        var result: List<Contact> = viewState.contactsList.value ?: ArrayList()
        val digitsNumber: String = clean(number)
        // The test is on the raw text, but matching uses its digits: input "+" cleans to "", and
        // every contact passes.
        if (number.isNotEmpty()) {
            result = result.filter {
                // Substring match on digits, so typing "234" matches a stored "+1 (234) 555".
                clean(it.phoneNumber.orEmpty()).contains(digitsNumber)
            }
        } else if (name.lowercase(getDefault()).isNotEmpty()) {
            result = result.filter {
                // Contacts with a null name never match a name search.
                it.name?.lowercase(getDefault())?.contains(name.lowercase(getDefault())) == true
            }
        }
        (viewState.searchedContactsList as MutableLiveData<List<Contact>>).postValue(result)
    }

    fun filteredAndSearchedPhones(viewState: PhoneInputViewState) {
        val number: String = viewState.phoneText.value ?: ""
        val name: String = viewState.nameText.value ?: ""

        var result: List<PhoneItem> = viewState.phonesFromLocalBd.value ?: ArrayList()
        val digitsNumber: String = clean(number)
        if (number.isNotEmpty()) {
            // Only the digits of hidedNumber take part in the comparison.
            result = result.filter { clean(it.hidedNumber).contains(digitsNumber) }
        } else if (name.lowercase(getDefault()).isNotEmpty()) {
            result = result.filter { it.nameText.lowercase(getDefault()).contains(name.lowercase(getDefault())) }
        }
        (viewState.searchedPhonesList as MutableLiveData<List<PhoneItem>>).postValue(result)
    }
}
