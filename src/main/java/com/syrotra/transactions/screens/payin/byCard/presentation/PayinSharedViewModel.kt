/*
 * A shared view model whose state exposes three SingleLiveEvent fields: the pay-in data response,
 * a chosen card and card verification data. initViewState creates a new
 * EnterDescriptorSharedViewState for each view model instance.
 */
package com.syrotra.transactions.screens.payin.byCard.presentation

import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.payin.byCard.domain.dto.CardVerificationData

class PayinSharedViewModel : CommonViewModel<PayinSharedViewModel.EnterDescriptorSharedViewState>() {
    override fun initViewState(): PayinSharedViewModel.EnterDescriptorSharedViewState =
        EnterDescriptorSharedViewState()

    class EnterDescriptorSharedViewState : CommonViewState() {
        val data = SingleLiveEvent<PayInDataResponse>()
        // This field is separate from PayinByCardViewState.selectedCard, so a value set here
        // appears there only if other code copies it across.
        val selectedCard = SingleLiveEvent<Card>()
        val cardVerificationData = SingleLiveEvent<CardVerificationData>()
    }
}
