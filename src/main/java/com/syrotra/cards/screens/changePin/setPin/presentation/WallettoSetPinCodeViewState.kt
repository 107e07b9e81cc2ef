/*
 * Holds the mutable state of a four-digit PIN entry screen: per-digit text and background
 * resources, the entered PIN as LiveData, resend-code text and colour, and a completion event.
 */
package com.syrotra.cards.screens.changePin.setPin.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.cards.R
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoSetPinCodeViewState : CommonViewState() {
    var smsCode: String? = ""
    var cardId: String? = ""
    var pinCode = MutableLiveData<String>()
    /**
     * 0 is never a valid Android resource id, so these start with no background until one is
     * assigned.
     */
    var pin1backgroundRes = 0
    var pin2backgroundRes = 0
    var pin3backgroundRes = 0
    var pin4backgroundRes = 0
    var pin1Text = ""
    var pin2Text = ""
    var pin3Text = ""
    var pin4Text = ""
    var canResendCode = false
    var onPinSetFinished = SingleLiveEvent<Boolean>()
    var codeTextColorRes = R.color.black
    var resendText = ""
    var resendTextColorRes = R.color.blueterium_100

}
