/*
 * Emits a one-shot signal on the view state after the order address is saved.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity

import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressViewState

/**
 * Notifies observers that the order address was updated
 */
object WallettoOrderUpdateEntity {

    fun apply(vs: WallettoOrderAddressViewState): WallettoOrderAddressViewState =
        vs.apply {
            // A new Any() each time gives every update a distinct value.
            onAddressUpdated.postValue(Any())
        }

}
