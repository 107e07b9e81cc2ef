/*
 * Holds the confirm-code screen's observable state: phone header, typed code, resend label and
 * colours, card id and the success signal. The view model replaces the default confirmCode
 * LiveData with a saved-state one.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation

import android.text.SpannableString

import androidx.lifecycle.MutableLiveData

import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.ConfirmCode
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoChangeSecretPhraseConfirmCodeViewState : CommonViewState() {
    var spannableHeaderWithPhone: MutableLiveData<SpannableString> = MutableLiveData()
    var confirmCode: MutableLiveData<ConfirmCode> = MutableLiveData(ConfirmCode())
    var resendText: MutableLiveData<String> = MutableLiveData()
    var resendTextColorRes: MutableLiveData<Int> = MutableLiveData(R.color.blueterium_100)
    /**
     * Set to false whenever the countdown starts.
     */
    var canResendCode: Boolean = false
    val refreshedCode = MutableLiveData<Unit>()

    /**
     * Set through the view model's setup; a null value is sent as an empty string.
     */
    var cardId: String? = null
    var codeTextColorRes: MutableLiveData<Int> = MutableLiveData(R.color.black)

    var confirmCodeSuccess = SingleLiveEvent<String>()

    override fun clear() {
        super.clear()
        // A fresh instance replaces the old one, so observers of the old confirmCodeSuccess stop
        // receiving values and must observe again.
        confirmCodeSuccess = SingleLiveEvent()
    }
}
