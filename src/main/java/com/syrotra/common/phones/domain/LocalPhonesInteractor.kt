/*
 * Runs phone storage requests from PhonesRepository through the CommonInteractor send helpers and
 * hands results to callbacks. getAllPhones turns each stored number into a display item. It
 * matches the number against the device contacts by comparing cleaned forms of both numbers.
 * Adding a number and updating from a MobileFilter pass the repository's source straight to the
 * send helpers.
 */
package com.syrotra.common.phones.domain

import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.data.repo.ContactsRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.utils.PhoneFormatterHelper
import com.syrotra.common.phones.data.MobileFilter
import com.syrotra.common.phones.data.PhonesRepository
import com.syrotra.common.screens.phoneInputDialog.domain.entity.PhoneFormatterEntity
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.PhoneItem

class LocalPhonesInteractor(
    private val repository: PhonesRepository,
    private var contactsRepository: ContactsRepository
) : CommonInteractor() {
    /**
     * On a contact match, the item shows the formatted number with the contact's name and avatar.
     * Without a match, numberText holds the country from PhoneFormatterHelper, nameText holds the
     * formatted number, and the avatar is empty.
     */
    private fun getPhotoAndName(phone: String): PhoneItem {
        val formattedPhone: String = PhoneFormatterEntity.format(phone)
        val cleanPhone = PhoneFormatterEntity.clean(phone)
        // Fetches the contact list again for each number, so getAllPhones reads the contacts once
        // per stored phone.
        val phoneItem = contactsRepository.getContacts()
            ?.find { PhoneFormatterEntity.clean(it.phoneNumber ?: "") == cleanPhone }
            ?.let { contactItem ->
                PhoneItem(
                    numberText = formattedPhone,
                    nameText = contactItem.name ?: "",
                    hidedNumber = formattedPhone,
                    avatar = contactItem.avatar ?: ""
                )
            }
            ?: PhoneItem(
                numberText = PhoneFormatterHelper.instance.getCountryByPhone(phone),
                nameText = formattedPhone,
                hidedNumber = formattedPhone,
                avatar = ""
            )
        return phoneItem
    }

    fun addPhone(
        phone: String,
        callback: JICommonNetworkResponse<Long>,
        callbackError: JICommonNetworkErrorResponse
    ) {
        // Uses sendRequest, while the two other calls here use sendRequestWithoutLoader.
        sendRequest(
            repository.setPhone(phone),
            callback,
            callbackError
        )
    }

    fun getAllPhones(
        callback: JICommonNetworkResponse<List<PhoneItem>>,
        callbackError: JICommonNetworkErrorResponse? = null
    ) {
        // Builds each PhoneItem inside the map, so contact lookup runs when the source emits, not
        // when getAllPhones is called.
        val source = repository.getAllPhones().map { list ->
            list.map {
                getPhotoAndName(it)
            }
        }
        sendRequestWithoutLoader(source, callback, callbackError)
    }

    fun updateDatabase(
        filter: MobileFilter,
        callback: JICommonNetworkResponse<HistoryItem>
    ) {
        // Passes no error callback to the send helper.
        sendRequestWithoutLoader(
            repository.updateDatabase(
                filter
            ), callback
        )
    }
}
