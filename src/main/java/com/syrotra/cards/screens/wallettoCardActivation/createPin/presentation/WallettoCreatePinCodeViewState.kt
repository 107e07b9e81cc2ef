/*
 * Holds the mutable state of the create-PIN screen: the card id, the entered code as LiveData, a
 * completion event, resend flags, and the text, background and colors for each digit cell. The
 * view model and WallettoPinCodeEntity write it, and observers of pinCode and onPinCreateFinished
 * react.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPin.presentation

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.syrotra.cards.R
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoCreatePinCodeViewState : CommonViewState() {
    var cardId: String? = ""
    var confirmCode: String? = ""
    var pinCode: MutableLiveData<String> = MutableLiveData<String>()
    var onPinCreateFinished = SingleLiveEvent<Boolean>()
    var canResendCode = false
    var resendText = ""

    @ColorRes
    var codeTextColorRes = R.color.black

    @ColorRes
    var resendTextColorRes = R.color.blueterium_100

    /**
     * Zero means no background drawable has been set for that cell yet; the six pinN fields hold
     * resource ids, one per digit cell.
     */
    @DrawableRes
    var pin1backgroundRes = 0

    @DrawableRes
    var pin2backgroundRes = 0

    @DrawableRes
    var pin3backgroundRes = 0

    @DrawableRes
    var pin4backgroundRes = 0

    @DrawableRes
    var pin5backgroundRes = 0

    @DrawableRes
    var pin6backgroundRes = 0
    var pin1Text = ""
    var pin2Text = ""
    var pin3Text = ""
    var pin4Text = ""
    var pin5Text = ""
    var pin6Text = ""
}
