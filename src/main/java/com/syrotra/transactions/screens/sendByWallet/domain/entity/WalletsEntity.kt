/*
 * Filters, orders and selects the wallets shown on the send-by-wallet screen, writing results into
 * the shared SendByWalletViewState so its LiveData mediators react.
 */
package com.syrotra.transactions.screens.sendByWallet.domain.entity

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletViewState

object WalletsEntity {

    fun filterWallets(viewState: SendByWalletViewState, wallets: List<Wallet>): List<Wallet> {
        return wallets.filter {
            // A wallet with no allowOperations list is dropped, and the rest stay only if they
            // list the current operation name; survivors are ordered by highest balance first.
            it.allowOperations?.contains(viewState.operationName.name) ?: false
        }.sortedByDescending { it.balance }.apply {
            if (viewState.selectedWallet.value == null) viewState.selectedWallet.value = this.firstOrNull()
        }
    }

    fun loadWallets(viewState: SendByWalletViewState, response: WalletResponse?) {
        viewState.allWallets.value = response
    }

    /**
     * Only fills an empty selection, unlike updateSelectedWallet, which always overwrites.
     */
    fun setupSelectedWallet(viewState: SendByWalletViewState, wallet: Wallet?) {
        if (viewState.selectedWallet.value == null) viewState.selectedWallet.value = wallet
    }

    fun updateSelectedWallet(viewState: SendByWalletViewState, wallet: Wallet?) {
        viewState.selectedWallet.value = wallet
    }
}
