/*
 * Manages the wallet list and current selection in the view state. It stores the raw response,
 * narrows wallets to those allowing this screen's operation, and picks an initial selection
 * without overwriting one already made.
 */
package com.syrotra.transactions.screens.sendByPhone.domain.entity

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.presentation.entity.CommonAsyncEntity
import com.syrotra.transactions.screens.sendByPhone.presentation.SendByPhoneViewState

object WalletsEntity : CommonAsyncEntity() {

    fun filterWallets(
        viewState: SendByPhoneViewState,
        wallets: List<Wallet>
    ): List<Wallet> {

        // A wallet whose allowOperations is null is dropped, and matching uses the operation's
        // name.
        val filteredWallets = wallets.filter {
            it.allowOperations?.contains(viewState.operationName.name) ?: false
        }
            .sortedByDescending {
                it.balance
            }

        if (viewState.selectedWallet.value == null) {
            // Only when nothing is selected yet does this default to the highest-balance match, or
            // to null when no wallet qualifies.
            viewState.selectedWallet.value = filteredWallets.firstOrNull()
        }

        return filteredWallets
    }

    fun loadWallets(
        viewState: SendByPhoneViewState,
        response: WalletResponse
    ) {
        viewState.allWallets.value = response
    }

    fun updateSelectedWallet(
        viewState: SendByPhoneViewState,
        wallet: Wallet?
    ) {

        // Unlike setupSelectedWallet, this replaces any existing selection, including with null.
        viewState.selectedWallet.value = wallet

    }

    fun setupSelectedWallet(
        viewState: SendByPhoneViewState,
        wallet: Wallet?
    ) {

        // Keeps an earlier choice, so this only fills an empty selection.
        if (viewState.selectedWallet.value == null) {
            viewState.selectedWallet.value = wallet
        }

    }

}
