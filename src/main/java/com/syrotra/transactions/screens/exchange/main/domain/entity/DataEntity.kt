/*
 * Stores a fetched exchange-rates response in the shared view state, replacing any earlier one.
 */
package com.syrotra.transactions.screens.exchange.main.domain.entity

import com.syrotra.common.data.api.exchange.rates.ExchangeRatesResponse
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewState

object DataEntity {


    /** загрузка данных */
    fun load(
        viewState: ExchangeViewState,
        dataResponse: ExchangeRatesResponse
    ) {
        viewState.dataResponse.value = dataResponse
    }


}
