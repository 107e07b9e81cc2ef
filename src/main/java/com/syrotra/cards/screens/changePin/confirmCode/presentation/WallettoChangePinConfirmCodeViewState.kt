/*
 * Holds the confirm-code screen's state. The view observes its LiveData for the header, code,
 * resend label and colours, while cardId and canResendCode are plain fields read only by the view
 * model.
 */
package com.syrotra.cards.screens.changePin.confirmCode.presentation

import android.text.SpannableString

import androidx.lifecycle.MutableLiveData

import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.ConfirmCode
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoChangePinConfirmCodeViewState : CommonViewState() {
    var cardId: String? = ""
    var spannableHeaderWithPhone = MutableLiveData<SpannableString>()
    var confirmCode = MutableLiveData<ConfirmCode>(ConfirmCode())
    var resendText = MutableLiveData<String>()
    var resendTextColorRes = MutableLiveData<Int>(R.color.blueterium_100)
    var codeTextColorRes = MutableLiveData<Int>(R.color.black)
    /**
     * Starts false; the view model sets it true before the first code request.
     */
    var canResendCode: Boolean = false
    val confirmCodeSuccess = SingleLiveEvent<String>()
    val refreshedCode = MutableLiveData<Unit>()
}
