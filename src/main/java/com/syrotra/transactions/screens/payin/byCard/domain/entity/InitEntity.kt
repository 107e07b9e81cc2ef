/*
 * Sets isAllInitDataLoaded once data, profile and filtered wallets are all present; it never
 * resets it to false.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.entity

import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewState

object InitEntity {
    fun updateIsAllDataLoad(viewState: PayinByCardViewState) = viewState.let {
        if (viewState.dataResponse.value != null
            && viewState.profile.value != null
            && viewState.filteredWallets.value != null
        ) {
            viewState.isAllInitDataLoaded.value = true
        }
    }
}
