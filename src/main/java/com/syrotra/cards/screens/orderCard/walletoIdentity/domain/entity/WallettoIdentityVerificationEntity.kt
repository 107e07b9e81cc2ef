/*
 * Builds the personal-details request from the view state. Dates are formatted with the server
 * time-zone format, and the tax country is reduced to its ISO code.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.domain.entity

import com.syrotra.cards.data.api.dto.WallettoPersonalDetailsRequest
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationViewState
import com.syrotra.common.domain.utils.FormatterHelper

object WallettoIdentityVerificationEntity {
    fun getWallettoIdentityVerificatioknRequest(vs: WallettoIdentityVerificationViewState)
            : WallettoPersonalDetailsRequest =
        WallettoPersonalDetailsRequest().also {
            it.dateOfBirth = FormatterHelper.getServerDateTimeZoneFormat()!!
                .format(vs.dateOfBirth?.time ?: 0)
            // The expiry date is assigned only when present. Otherwise the field keeps whatever
            // default WallettoPersonalDetailsRequest() gives it.
            if (vs.docExpDate != null) {
                it.documentExpireDate = FormatterHelper.getServerDateTimeZoneFormat()!!
                    .format(vs.docExpDate?.time ?: 0)
            }
            it.documentNumber = vs.docNumber
            it.documentType = vs.identityVerificationDocumentType
            // A null taxCountry yields a null code.
            it.taxCountry = vs.taxCountry?.isoCode
        }
}
