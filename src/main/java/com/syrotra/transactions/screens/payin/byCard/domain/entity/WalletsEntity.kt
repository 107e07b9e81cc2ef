/*
 * Builds the list of wallets a pay-in can go to and handles choosing one. Filtering needs both the
 * wallet list and the data response, and selecting a wallet resets the input and stops the offer
 * countdown.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.entity

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewState

object WalletsEntity {

    fun filter(viewState: PayinByCardViewState) {
        viewState.allWallets.value?.let { walletResponse ->
            viewState.dataResponse.value?.let { dataResponse ->
                val acceptableCurrencies = dataResponse.pairs.map { it.currencyTo }.toSet().toList()
                // A wallet is kept only when it allows the current operation and its currency has
                // a pair; a null wallet list gives an empty list.
                viewState.filteredWallets.value = walletResponse.wallets
                    ?.filter { wallet: Wallet ->
                        wallet.allowOperations?.contains(viewState.operationName.name) == true
                                && wallet.currency in acceptableCurrencies
                    } ?: emptyList()
            }
        }
    }

    fun select(
        viewState: PayinByCardViewState,
        walletTo: Wallet?
    ) {
        viewState.selectedWallet.value = walletTo
        // Choosing a wallet clears the pending input and any validation error, and disables buying
        // until a new offer arrives.
        viewState.notDebouncedInput.value = null
        viewState.amountValidationError.value = null
        viewState.isBuyButtonEnable.value = false
        OfferEntity.stopOfferUpdater(viewState)
    }
}
