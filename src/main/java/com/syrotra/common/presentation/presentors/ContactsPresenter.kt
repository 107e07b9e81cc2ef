/*
 * Presenter that reduces phone numbers to digits before asking ContactsInteractor for a contact's
 * name or photo URI. The caller's callback is passed straight through.
 */
package com.syrotra.common.presentation.presentors

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.ContactsInteractor

class ContactsPresenter(private var contactsInteractor: ContactsInteractor) :
        CommonPresenter<CommonRequestCallback, CommonInteractor>(contactsInteractor), CommonPresenterCallback {

    fun getNameByPhoneNumber(phone: String?, callback: JICommonNetworkResponse<String?>) {
        var localPhone = phone
        // Strips every non-digit, so "+1 (555) 010-2000" becomes "15550102000" and the next two
        // replaces find nothing left. A null phone stays null.
        localPhone = localPhone?.replace("\\D".toRegex(), "")
        localPhone = localPhone?.replace(" ", "")
        localPhone = localPhone?.replace("-", "")
        contactsInteractor.getContactName(localPhone, callback)
    }

    fun getPhotoUriByPhoneNumber(phoneNumber: String?, callback: JICommonNetworkResponse<String?>) {
        // Applies the same digit-only cleanup in one step, and null is passed through as null.
        contactsInteractor.getContactPhotoUri(phoneNumber?.replace("\\D".toRegex(), ""), callback)
    }

}
