/*
 * Answers phone-number lookups against the repository's contact list synchronously, always through
 * onResponseSuccess, with null when nothing is found.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.repo.ContactsRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.screens.phoneInputDialog.domain.dto.Contact

class ContactsInteractor(
    private var repository: ContactsRepository
) : CommonInteractor() {

    fun getContactName(phone: String?, callback: JICommonNetworkResponse<String?>) {
        // Matching depends on Contact's equality against a Contact built from the phone alone; a
        // null list or an index of -1 leads to a null name.
        val index = repository.getContacts()?.indexOf(Contact(phone))
        if (index != null && index >= 0) callback.onResponseSuccess(repository.getContacts()?.get(index)?.name)
        else callback.onResponseSuccess(null)
    }

    fun getContactPhotoUri(phone: String?, callback: JICommonNetworkResponse<String?>) {
        // Same lookup as getContactName, but it returns the avatar instead of the name.
        val index = repository.getContacts()?.indexOf(Contact(phone))
        if (index != null && index >= 0) callback.onResponseSuccess(
            repository.getContacts()?.get(index)?.avatar
        )
        else callback.onResponseSuccess(null)
    }

    fun getContacts(callback: JICommonNetworkResponse<List<Contact>?>) {
        callback.onResponseSuccess(repository.getContacts())
    }
}
