/*
 * Returns the contacts loaded by UserContactListRepository directly, adding no filtering, mapping
 * or caching, for the phone input screen's view model.
 */
package com.syrotra.common.screens.phoneInputDialog.domain.interactors

import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.screens.phoneInputDialog.data.UserContactListRepository
import com.syrotra.common.screens.phoneInputDialog.domain.dto.Contact

class PhoneInputInteractor(
    private val repository: UserContactListRepository
) : CommonInteractor() {
    fun loadContacts(): List<Contact> {
        return repository.loadContacts()
    }
}
