/*
 * Holds the card number and the phrase as plain fields, along with observable state for the
 * button, the validation text and a one-shot activated-card id.
 */
package com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoSetSecretPhraseViewState : CommonViewState() {
    var cardNumber: String? = null
    var secretPhrase: String? = null
    var isBtnEnabled = MutableLiveData<Boolean>(false)
    val validationError = MutableLiveData<String>()
    val cardActivated = SingleLiveEvent<String>()
}
