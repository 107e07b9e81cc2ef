/*
 * Shared view model whose state carries two event holders: the payout data response and the chosen
 * Card. These let screens that share this model pass results to each other, and initViewState
 * creates a fresh empty PayoutSharedViewState.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.presentation

import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel

class PayoutSharedViewModel : CommonViewModel<PayoutSharedViewModel.PayoutSharedViewState>() {

    override fun initViewState() = PayoutSharedViewState()

    class PayoutSharedViewState : CommonViewState() {
        val data = SingleLiveEvent<PayoutDataResponse>()
        val selectedCard = SingleLiveEvent<Card>()
    }
}
