/*
 * Enables the personal-data button only when the formatted birth date and document number are
 * non-empty and a tax country is set. A null view state is left untouched.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.domain.entity

import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationViewState

object PersonalDetailsEntity {
    fun updateButtonState(vs: WallettoIdentityVerificationViewState?) {
        vs?.isPersonalDataBtnEnabled = (vs?.formattedDateOfBirth?.isNotEmpty() ?: false)
                && (vs?.docNumber?.isNotEmpty() ?: false)
                && (vs?.taxCountry != null)
    }
}
