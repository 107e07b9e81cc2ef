/*
 * Holds the LiveData for the code entry screen: the entered code and chosen card as input,
 * clearCode as a reset signal, and backData as the verified result.
 */
package com.syrotra.transactions.screens.payin.cards.inputDescriptor.presentation

import androidx.lifecycle.MutableLiveData

import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.payin.byCard.domain.dto.CardVerificationData

class PayinEnterDescriptorViewState : CommonViewState() {
    val code = MutableLiveData<String>()
    val card = MutableLiveData<Card>()
    val clearCode = MutableLiveData<Unit>()

    val backData = MutableLiveData<CardVerificationData>()
}
