/*
 * Holds the unblock screen's state: plain fields for the card id and resend gate, observable
 * header and resend text and colour, and one-shot refresh and clear events.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.presentation

import android.text.SpannableString

import androidx.lifecycle.MutableLiveData

import com.syrotra.cards.R
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class UnblockCardViewState : CommonViewState() {

    var cardId: String? = null
    var spannableHeaderWithPhone = MutableLiveData<SpannableString>()
    /**
     * This flag stays false until the view model opens it in init.
     */
    var canResendCode = false
    var resendText = MutableLiveData<String>()
    var resendTextColorRes = MutableLiveData(R.color.blueterium_100)

    val onRefreshCodeClicked = SingleLiveEvent<Any>()
    val clearCodeInput = SingleLiveEvent<Any>()

}
