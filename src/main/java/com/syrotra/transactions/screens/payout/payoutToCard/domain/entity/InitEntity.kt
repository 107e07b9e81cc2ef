/*
 * Sets isAllInitDataLoaded to true once the payout data, the profile and the filtered wallets are
 * all non-null. Nothing here sets the flag back to false.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.entity

import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewState

object InitEntity {
    fun updateIsAllDataLoad(viewState: PayoutToCardViewState) {
        if (viewState.dataResponse.value != null
            && viewState.profile.value != null
            && viewState.filteredWallets.value != null
        ) {
            viewState.isAllInitDataLoaded.value = true
        }
    }
}
