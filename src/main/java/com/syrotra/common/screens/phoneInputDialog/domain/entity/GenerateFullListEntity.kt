/*
 * Builds the combined list from the searched phones and contacts already held in the view state
 * and posts it to allPhones. The order is: the user's own entry and a divider, when isShowMe
 * allows it; then up to three stored phones and a divider; then every searched contact as a
 * formatted ContactItem. When both searches are empty but phone text exists, a single item built
 * from the typed number replaces the phones and contacts.
 */
package com.syrotra.common.screens.phoneInputDialog.domain.entity

import com.syrotra.common.domain.utils.PhoneFormatterHelper
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.screens.phoneInputDialog.domain.dto.Contact
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputViewState
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.ContactItem
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.DividerItem

object GenerateFullListEntity {

    fun apply(viewState: PhoneInputViewState) {
        val loadedPhones: List<CommonViewHolderItem> = viewState.searchedPhonesList.value ?: ArrayList()
        // Stored phones beyond the first three are dropped.
        val phonesList: List<CommonViewHolderItem> = loadedPhones.take(3)

        val contactsList: List<Contact> = viewState.searchedContactsList.value ?: ArrayList()
        val contacts: List<ContactItem> = contactsList.map {
            ContactItem(
                PhoneFormatterEntity.format(it.phoneNumber.orEmpty()),
                it.name.orEmpty(),
                PhoneFormatterEntity.format(it.phoneNumber.orEmpty()),
                it.avatar,
                it.isSyrotraUser,
                false
            )
        }

        val list: MutableList<CommonViewHolderItem> = ArrayList()
        if (viewState.isShowMe) {
            // Own entry appears when its digits contain the typed digits and no name is typed;
            // with empty phone text, the typed digits are "" and always match.
            viewState.userContact.value?.let { userContact ->
                if (userContact.numberText.filter { it.isDigit() }
                        .contains(viewState.phoneText.value.orEmpty().filter { it.isDigit() })) {
                    val name = viewState.nameText.value
                    if (name.isNullOrEmpty()) {
                        // The list is still empty here, so the own entry and its divider always
                        // lead.
                        list.add(0, userContact)
                        list.add(1, DividerItem())
                    }
                }
            }
        }

        // If an own entry was added above, it stays ahead of this typed-number item.
        if (phonesList.isEmpty() && contacts.isEmpty() && !viewState.phoneText.value.isNullOrEmpty()) {
            val phone = viewState.phoneText.value.orEmpty()
            list.add(
                ContactItem(
                    PhoneFormatterHelper.instance.getCountryByPhone(phone),
                    PhoneFormatterEntity.format(phone),
                    PhoneFormatterEntity.format(phone),
                    "",
                    false,
                    false,
                    true
                )
            )
            list.add(DividerItem())
            // Returns early, so no phones or contacts follow the typed-number item.
            viewState.allPhones.postValue(list)
            return
        }

        list.addAll(phonesList)
        if (phonesList.isNotEmpty()) {
            list.add(DividerItem())
        }
        list.addAll(contacts)

        viewState.allPhones.postValue(list)
    }
}
