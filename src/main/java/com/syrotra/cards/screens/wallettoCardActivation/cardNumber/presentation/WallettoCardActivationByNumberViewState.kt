/*
 * State for card-number entry: LiveData for the button, the hint and one-off keyboard events, plus
 * the space-free number read on continue.
 */
package com.syrotra.cards.screens.wallettoCardActivation.cardNumber.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoCardActivationByNumberViewState : CommonViewState() {
    var inputedCardNumber: String? = null
    var isBtnEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    var keyboardVisibility = SingleLiveEvent<Boolean>()
    var cardNumberPlaceHolder: MutableLiveData<String> = MutableLiveData("")
}
