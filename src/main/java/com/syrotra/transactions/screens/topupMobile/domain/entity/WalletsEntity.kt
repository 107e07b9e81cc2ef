/*
 * Derives the wallet list shown to the user and resets state when a wallet is chosen. Wallets are
 * sorted by balance, highest first, then kept only if they allow the current operation type.
 */
package com.syrotra.transactions.screens.topupMobile.domain.entity

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewState

object WalletsEntity {

    fun apply(viewState: TopupMobileViewState) {
        viewState.allWallets.value?.let { allWallets ->
            viewState.filteredWallets.postValue(allWallets.wallets
                .orEmpty()
                .sortedByDescending { it.balance }
                .filter {
                    it.allowOperations.orEmpty().contains(viewState.operationType.value?.name)
                })
        }
    }

    /**
     * Choosing a wallet clears the typed amount and its validation error and disables the buy
     * button. The previous input no longer applies to the new wallet.
     */
    fun trySelectWallet(viewState: TopupMobileViewState, walletTo: Wallet?) {
        viewState.selectedWallet.value = walletTo
        viewState.notDebouncedInput.value = null
        viewState.amountValidationError.value = null
        viewState.isBuyButtonEnable.value = false

        // Stopping the ticker resets progress, so the countdown no longer emits offerUpdater for
        // the previous selection.
        OfferEntity.stopOfferUpdater(viewState)
    }

}
