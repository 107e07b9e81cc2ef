/*
 * Writes a picked birth date into the view state. It creates the Calendar on first use, then
 * stores the date as text in the dotted server date format. A null view state is returned
 * unchanged as null.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.domain.entity

import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationViewState
import com.syrotra.common.domain.utils.FormatterHelper

import java.util.Calendar

object DateOfBirthEntity {
    fun apply(vs: WallettoIdentityVerificationViewState?, year: Int, month: Int, dayOfMonth: Int)
            : WallettoIdentityVerificationViewState? =
        vs?.apply {
            if (dateOfBirth == null)
                dateOfBirth = Calendar.getInstance()
            dateOfBirth?.set(Calendar.YEAR, year)
            // month goes straight into Calendar.MONTH, so it is zero-based: 0 is January and 11 is
            // December.
            dateOfBirth?.set(Calendar.MONTH, month)
            dateOfBirth?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            formattedDateOfBirth = FormatterHelper.getServerDateOnlyFormatDots()!!
                .format(dateOfBirth?.time ?: 0)
        }
}
