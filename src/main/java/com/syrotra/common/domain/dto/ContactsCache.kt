/*
 * In-memory holder for a contact list, null until assigned.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.screens.phoneInputDialog.domain.dto.Contact

class ContactsCache {
    var contacts: List<Contact>? = null
}
