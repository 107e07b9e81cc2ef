/*
 * Observable state for the card details screen: plain fields for profile, card and a countdown
 * timer, LiveData for display and confirm-code values, and SingleLiveEvent one-shot signals.
 * Setting either response LiveData makes the cardDetails mediator call a CardDetailsEntity
 * function that recomputes from this whole object.
 */
package com.syrotra.cards.screens.details.presentation

import android.os.CountDownTimer
import android.text.SpannableString

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.ConfirmCode
import com.syrotra.cards.screens.details.domain.dto.CardDetails
import com.syrotra.cards.screens.details.domain.dto.CardDetailsState
import com.syrotra.cards.screens.details.domain.entity.CardDetailsEntity
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.CardDetailsResponse
import com.syrotra.cards.screens.loadCard.domain.dto.CardNumberAndCardholderResponse
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class CardDetailsViewState : CommonViewState() {
    var profile: Profile? = null
    var card: Card? = null
    var countDownTimer: CountDownTimer? = null

    var cardNumberAndCardholderResponse = MutableLiveData<CardNumberAndCardholderResponse>()
    var hiddenCardNumber = MutableLiveData<String>("")
    var phoneSpannableString = MutableLiveData<SpannableString>()
    var cardHolder = MutableLiveData<String>()

    var cardNumber = MutableLiveData<String>()
    var isDetailsVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    var cardDetailsBackgroundRes: Int = 0

    val cardDetailsResponse = MutableLiveData<CardDetailsResponse?>(null)
    val cardDetails = MediatorLiveData<CardDetails>()

    val showConfirmCodeFailed = SingleLiveEvent<Any>()
    val cardDetailsState = MutableLiveData<CardDetailsState?>(CardDetailsState.HIDDEN)

    val clearInput = SingleLiveEvent<Unit>()
    var canResendCode = true
    var resendText = MutableLiveData<String?>("")
    var codeTextColorRes = MutableLiveData<Int>(R.color.black)
    var resendTextColorRes = MutableLiveData<Int>(R.color.blueterium_100)
    var confirmCode = MutableLiveData<ConfirmCode>(ConfirmCode())

    init {
        // Sources fire only while cardDetails has an active observer. Because cardDetailsResponse
        // starts with a null value, onCardDetailsLoaded also runs once when the mediator first
        // becomes active, before any response arrives. The lambda ignores the emitted value and
        // reads this state object instead.
        cardDetails.addSource(cardDetailsResponse) { CardDetailsEntity.onCardDetailsLoaded(this) }
        // This LiveData has no initial value, so setup runs only after a response is set.
        cardDetails.addSource(cardNumberAndCardholderResponse) { CardDetailsEntity.setup(this) }
    }
}
