/*
 * Decides whether the selected from and to currencies can be swapped by checking the loaded rates.
 */
package com.syrotra.transactions.screens.exchange.main.domain.entity

import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewState

object SwapCurrencyEntity {
    // Swap is possible only if a rate exists for the reversed pair
    fun isSwapAvailable(viewState: ExchangeViewState): Boolean {
        viewState.selectedPaymentEntityFrom.value?.let { fromCard ->
            viewState.selectedPaymentEntityTo.value?.let { toCard ->
                viewState.dataResponse.value?.let { dataResponse ->
                    return dataResponse.rates.find {
                        it.currencyFrom == toCard.currency &&
                                it.currencyTo == fromCard.currency
                    } != null
                }
            }
        }
        // Also reached when either selection or the loaded data is null.
        return false
    }
}
