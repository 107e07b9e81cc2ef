/*
 * Rebuilds the dialog's row list from the view state: each Wallet or Account entity becomes a row
 * of its kind, given the selected entity only when it is of the same kind. The result goes to the
 * view state's list, which runs this again whenever the entities or the selection change.
 */
package com.syrotra.common.screens.walletSelectDialog.domain

import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectViewState
import com.syrotra.common.screens.walletSelectDialog.presentation.adapter.account.AccountViewHolderItem
import com.syrotra.common.screens.walletSelectDialog.presentation.adapter.wallet.WalletViewHolderItem

object ListEntity {

    fun updateMainList(viewState: PaymentEntitySelectViewState) {
        // Returns without touching list until entities exist, so a selection set first builds
        // nothing.
        val pes = viewState.paymentEntities.value ?: return
        val selectedPE = viewState.selectedPaymentEntity.value
        val itemList = ArrayList<CommonViewHolderItem>()
        // Entities that are neither Wallet nor Account add no row.
        for (pe in pes) {
            if (pe is Wallet) {
                itemList.add(WalletViewHolderItem(pe, selectedPE as? Wallet))
            }
            if (pe is Account) {
                itemList.add(AccountViewHolderItem(pe, selectedPE as? Account))
            }
        }
        viewState.list.value = itemList
    }
}
