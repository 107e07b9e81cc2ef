/*
 * Screen state: the last typed phrase, the continue button's enabled flag (false at first), the
 * error text, and a one-off event fired when activation succeeds.
 */
package com.syrotra.cards.screens.virtualCardActivation.setSecretPhrase.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class VirtualSetSecretPhraseViewState : CommonViewState() {
    var secretPhrase: String? = null
    var isBtnEnabled = MutableLiveData(false)
    val validationError = MutableLiveData<String>()
    val cardActivated = SingleLiveEvent<Any>()
}
