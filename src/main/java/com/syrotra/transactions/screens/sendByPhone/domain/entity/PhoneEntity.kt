/*
 * Normalizes phone input by stripping every non-digit, so "+1 (555) 12" is stored as "155512".
 */
package com.syrotra.transactions.screens.sendByPhone.domain.entity

import com.syrotra.transactions.screens.sendByPhone.presentation.SendByPhoneViewState

object PhoneEntity {

    fun apply(
        viewState: SendByPhoneViewState,
        phone: String
    ) {
        val onlyNumbers = phone.replace(Regex("[\\D]"), "")

        viewState.phone.value = onlyNumbers
    }

}
