/*
 * Holds the promo-code input state: hasFocus and code are plain fields read directly, while the
 * button, background, failure message and clear event are observable by the view.
 */
package com.syrotra.cards.screens.orderCard.payment.presentation.promoCode.presentation

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

open class CardOrderPromoCodeViewState : CommonViewState() {

    var hasFocus: Boolean = false
    var isSubmitButtonEnabled = MutableLiveData(false)
    var code = ""
    val clearPromoCode = SingleLiveEvent<Any?>()
    var inputBackRes = MutableLiveData<Int>()
    var showFailedMessage = MutableLiveData(false)
}
