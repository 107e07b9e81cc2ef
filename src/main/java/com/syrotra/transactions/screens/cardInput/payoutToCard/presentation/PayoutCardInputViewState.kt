/*
 * Adds to the common card-input state a live value that holds the payout data loaded after a card
 * is saved.
 */
package com.syrotra.transactions.screens.cardInput.payoutToCard.presentation

import androidx.lifecycle.MutableLiveData

import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewState

class PayoutCardInputViewState : CommonCardInputViewState() {
    val data = MutableLiveData<PayoutDataResponse>()
}
