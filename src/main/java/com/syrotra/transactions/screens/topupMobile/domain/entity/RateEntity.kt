/*
 * Builds the exchange-rate label in the form "1 <wallet currency> = <formatted rate> <rate
 * currency>". A null currency is appended by StringBuilder as the text "null".
 */
package com.syrotra.transactions.screens.topupMobile.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.transactions.common.data.api.topupMobile.dto.RateAndFee
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewState

object RateEntity {
    fun mapToStr(viewState: TopupMobileViewState, rateAndFee: RateAndFee?): String {
        return StringBuilder().apply {
            append("1 ")
            append(viewState.selectedWallet.value?.currency)
            append(" = ")
            append(Price(rateAndFee?.rate).formattedPrice())
            append(" ")
            append(rateAndFee?.currency)
        }.toString()
    }
}
