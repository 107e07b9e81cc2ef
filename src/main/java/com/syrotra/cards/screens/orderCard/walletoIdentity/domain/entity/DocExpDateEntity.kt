/*
 * Stores a document expiry date in the view state in the same way as the birth date. clear resets
 * both the Calendar and its text to null and empty. With docExpDate null,
 * WallettoIdentityVerificationEntity leaves documentExpireDate out of the request.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.domain.entity

import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationViewState
import com.syrotra.common.domain.utils.FormatterHelper

import java.util.Calendar

object DocExpDateEntity {
    fun apply(vs: WallettoIdentityVerificationViewState?, year: Int, month: Int, dayOfMonth: Int)
            : WallettoIdentityVerificationViewState? =
        vs?.apply {
            if (docExpDate == null)
                // Only year, month and day are overwritten. The time-of-day fields keep the
                // current clock time taken from getInstance.
                docExpDate = Calendar.getInstance()
            docExpDate?.set(Calendar.YEAR, year)
            docExpDate?.set(Calendar.MONTH, month)
            docExpDate?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            formattedDocExpDate = FormatterHelper.getServerDateOnlyFormatDots()!!
                .format(docExpDate?.time ?: 0)
        }


    fun clear(vs: WallettoIdentityVerificationViewState?) {
        vs?.apply {
            docExpDate = null
            formattedDocExpDate = ""
        }
    }
}
