/*
 * Reads each phone row from the device contacts provider and builds a name-sorted list of Contact
 * objects from rows that are flagged as having a number and whose number string is over seven
 * characters; with no resolver or cursor it returns an empty list.
 */
package com.syrotra.common.screens.phoneInputDialog.data

import android.content.ContentResolver
import android.provider.ContactsContract
import com.syrotra.common.data.repo.CommonCleanRepository
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.phoneInputDialog.domain.dto.Contact

class UserContactListRepository : CommonCleanRepository() {

    fun loadContacts(): List<Contact> {
        // A set, because Contact equality compares digits only: "+1 234-5678" and "12345678" on
        // two rows give one Contact, the first one read.
        val contacts: MutableSet<Contact> = HashSet()

        val contentResolver: ContentResolver? = SyrotraCommon.appContext.contentResolver

        contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null, null, null, null
        )?.run {
            while (moveToNext()) {
                val hasPhoneNumber = getString(getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                if (hasPhoneNumber.toInt() != 0) {
                    val phone = getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    // Formatting characters count too: "123-4567" passes with only seven digits,
                    // while "1234567" does not.
                    if (phone.orEmpty().length > 7) {
                        val name =
                            getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        val photoUri =
                            getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
                        val contact = Contact().apply {
                            this.name = name
                            this.phoneNumber = phone
                            this.avatar = photoUri
                        }
                        contacts.add(contact)
                    }
                }
            }
            close()
            // sortedBy puts contacts with a null name first.
            return contacts.sortedBy { it.name }
        }

        return ArrayList()
    }
}
