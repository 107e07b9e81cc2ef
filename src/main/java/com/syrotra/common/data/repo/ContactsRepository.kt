/*
 * Reads the device's phone contacts and keeps them in the shared ContactsCache. getContacts
 * returns the cached list when it is non-empty. Otherwise it queries the phone table, skips rows
 * without a number and stores the resulting list, which later calls reuse.
 */
package com.syrotra.common.data.repo

import android.provider.ContactsContract
import com.syrotra.common.domain.dto.ContactsCache
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.phoneInputDialog.domain.dto.Contact

class ContactsRepository(private var contactsCache: ContactsCache) : CommonCleanRepository() {
    fun getContacts(): List<Contact>? {
        contactsCache.contacts.also {
            // An empty cached list also triggers a new query, so a device with no contacts is
            // queried on every call.
            if (it.isNullOrEmpty()) {
                val list = mutableListOf<Contact>()
                try {
                    val contentResolver = SyrotraCommon.appContext.contentResolver
                            ?: return emptyList()
                    val contactsCursor = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)
                            ?: return emptyList()

                    while (contactsCursor.moveToNext()) {
                        val hasContactNumber = contactsCursor.getString(contactsCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER))
                        if (Integer.parseInt(hasContactNumber) == 0)
                            continue

                        val phoneNumber = (contactsCursor.getString(contactsCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER)) ?: "")
                                .replace(Regex("\\D"), "")
                        list.add(Contact().apply {
                            name = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) ?: ""
                            this.phoneNumber = phoneNumber
                            avatar = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)) ?: ""
                        })
                    }
                    contactsCursor.close()
                } catch (ex: SecurityException) {
                    ex.printStackTrace()
                }
                contactsCache.contacts = list
            }
            return contactsCache.contacts
        }
    }
}
