/*
 * Holds the block-card screen state: the card id and resend flag as plain fields used only by the
 * view model, plus LiveData and one-shot events that the view observes.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.presentation

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import com.syrotra.cards.R
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class BlockCardViewState : CommonViewState() {
    /**
     * Gates refreshSmsCode in the view model; false blocks new SMS requests.
     */
    var canResendCode = false

    var cardId: String? =null

    var spannableHeaderWithPhone = MutableLiveData<SpannableString>()

    var resendText = MutableLiveData<String>()
    var resendTextColorRes = MutableLiveData(R.color.blueterium_100)

    val refreshedCode = SingleLiveEvent<Any>()
    val clearCodeInput = SingleLiveEvent<Any>()
}
