/*
 * Derives the receive screen's lists and selection from raw wallets and accounts written into a
 * ReceiveViewState. apply keeps only entries whose allowOperations contain the state's
 * operationName, and it drops unavailable accounts. It then picks or re-matches the selection,
 * falling back to the first wallet, then the first account, and finally requests back navigation.
 * selectEntity keeps at most one of the wallet and the account selected, and join merges the
 * filtered lists for display.
 */
package com.syrotra.transactions.screens.receiveWallets.domain.entity

import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.AccountStatus
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.transactions.screens.receiveWallets.presentation.ReceiveViewState

object WalletsEntity {

    fun apply(viewState: ReceiveViewState,
              wallets: List<Wallet>,
              accounts: List<Account>
    ) {
        with(viewState) {
            this.wallets.value = wallets
            // A null allowOperations counts as empty, so that wallet is filtered out.
            val filteredWallets = wallets.filter { (it.allowOperations ?: listOf()).contains(operationName.name) }
            this.filteredWallets.value = filteredWallets

            this.accounts.value = accounts
            val filteredAccounts = accounts.filter {
                (it.allowOperations ?: listOf()).contains(operationName.name)
                        && it.status != AccountStatus.UNAVAILABLE
            }
            this.filteredAccounts.value = filteredAccounts

            // On first load, the init DTO decides the starting selection, and the first filtered
            // entry is used when it names none.
            if (selectedWallet.value == null && selectedAccount.value == null) {
                val initDto = initDto.value
                val selectedWallet = initDto?.selectedWallet
                val selectedAccount = initDto?.selectedAccount
                // A null initDto gives null here, which also takes the wallet branch.
                if (initDto?.isWalletsFirst != false) {
                    selectEntity(
                            viewState,
                            selectedWallet ?: filteredWallets.firstOrNull(),
                            null
                    )
                } else {
                    selectEntity(
                            viewState,
                            null,
                            selectedAccount ?: filteredAccounts.firstOrNull()
                    )
                }
            } else {
                // On a reload, the selection is re-found by currency in the new filtered list. It
                // becomes null when that currency is no longer allowed.
                if (selectedWallet.value != null) {
                    val selectedWalletCurrent = selectedWallet.value
                    selectedWallet.value = filteredWallets.firstOrNull {
                        it.currency == selectedWalletCurrent?.currency
                    }
                }
                if (selectedAccount.value != null) {
                    val selectedAccountCurrent = selectedAccount.value
                    selectedAccount.value = filteredAccounts.firstOrNull {
                        it.currency == selectedAccountCurrent?.currency
                    }
                }
            }

            // Nothing selected: take the first wallet, else the first account, else leave the screen
            if (selectedAccount.value == null && selectedWallet.value == null) {
                // For example, with no allowed wallets and one allowed account, the wallet stays
                // null, so the account is selected next.
                selectEntity(viewState, filteredWallets.firstOrNull(), null)
                if (selectedWallet.value == null) {
                    selectEntity(viewState, null, filteredAccounts.firstOrNull())
                    if (selectedAccount.value == null) {
                        // Both filtered lists are empty, so the screen asks to go back.
                        backNavigation.value = true
                    }
                }
            }
        }
    }

    fun join(viewState: ReceiveViewState) = with(viewState) {
        // Accounts come before wallets in the combined list, and a null list is treated as empty.
        paymentEntities.value = mutableListOf<IPaymentEntity>().apply {
            addAll(filteredAccounts.value ?: listOf())
            addAll(filteredWallets.value ?: listOf())
        }
    }

    /**
     * Clearing the other field only when a value is given ensures that passing both nulls clears
     * both, and passing both values keeps only the wallet.
     */
    fun selectEntity(viewState: ReceiveViewState, selectedWallet: Wallet?, selectedAccount: Account?) {
        if (selectedAccount != null) viewState.selectedWallet.value = null
        viewState.selectedAccount.value = selectedAccount
        if (selectedWallet != null) viewState.selectedAccount.value = null
        viewState.selectedWallet.value = selectedWallet
    }
}
