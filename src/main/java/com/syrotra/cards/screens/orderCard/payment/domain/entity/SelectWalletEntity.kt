/*
 * Sets the selected wallet of the payment view state and returns the same instance.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.entity

import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewState
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.presentation.entity.CommonAsyncEntity

object SelectWalletEntity : CommonAsyncEntity() {
    fun apply(
        vs: CardPaymentViewState,
        wallet: Wallet?
    ): CardPaymentViewState {
        // A null wallet only fills an empty selection with the first filtered wallet and keeps any
        // existing choice. postValue delivers later, so selectedWallet.value is not yet updated
        // when this returns.
        if (wallet == null) {
            if (vs.selectedWallet.value == null) {
                vs.selectedWallet.postValue(vs.filteredWallets?.getOrNull(0))
            }
        } else {
            vs.selectedWallet.postValue(wallet)
        }

        return vs
    }
}
