/*
 * Observable state for the card verification screen: the entered CVV, the card being verified and
 * the latest prepare-validation response.
 */
package com.syrotra.transactions.screens.payin.cards.verification.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.syrotra.common.data.api.payIn.dto.cardPrepareValidation.CardPrepareValidationResponse
import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.presentation.viewModel.CommonViewState

class PayinCardVerificationViewState : CommonViewState() {

    val cvvCode: MutableLiveData<String> = MutableLiveData()
    val card: MutableLiveData<Card> = MutableLiveData()

    val validationResponse: MutableLiveData<CardPrepareValidationResponse> = MutableLiveData()
    /**
     * Recomputed on each new response; null when the response or its link is null.
     */
    val authLink: LiveData<String?> = Transformations.map(validationResponse) { it?.authLink }

}
