/*
 * Narrows the user's wallets to those usable on this screen and handles choosing one. Choosing a
 * wallet also resets the pending input, the validation error, the buy button and the offer
 * countdown.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.entity

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewState

object WalletsEntity {

    fun filter(viewState: PayoutToCardViewState) {
        val wallets = viewState.allWallets.value ?: return
        val dataResponse = viewState.dataResponse.value ?: return

        // These are the source currencies of every available pair; a wallet must hold one of them.
        val allowOperations = dataResponse.pairs
            .map { it.currencyFrom }

        viewState.filteredWallets.value = wallets.wallets
            .orEmpty()
            .filter {
                // This parses as (contains ?: false) && currency-in-list, so a wallet with null
                // allowOperations is excluded.
                it.allowOperations?.contains(viewState.operationName.name) ?: false
                        && it.currency in allowOperations
            }
    }

    fun select(viewState: PayoutToCardViewState, walletTo: Wallet?) {
        viewState.selectedWallet.value = walletTo

        //region clear
        viewState.notDebouncedInput.value = null
        viewState.amountValidationError.value = null
        viewState.isBuyButtonEnable.value = false
        // This stops the countdown and runs clearInteractor, so an offer tied to the previous
        // wallet stops refreshing.
        OfferEntity.stopOfferUpdater(viewState)
        //endregion clear
    }
}
