/*
 * Builds the rate line, e.g. "1 BTC = 65,000 USD", taking the crypto currency from the view state
 * and both the rate and the fiat currency from the given rateAndFee.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.transactions.common.data.api.topupMobile.dto.RateAndFee
import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmViewState

object RateEntity {

    fun mapToStr(viewState: TopupMobileConfirmViewState, rateAndFee: RateAndFee?): String {

        return StringBuilder().run {
            append("1 ")
            // If either currency is null, StringBuilder appends the text "null".
            append(viewState.selectedWallet.value?.currency)
            append(" = ")
            append(Price(rateAndFee?.rate).formattedPrice())
            append(" ")
            append(rateAndFee?.currency)
            toString()
        }
    }
}
