/*
 * Forwards promo-code input events to PromoCodeEntity, which updates the shared view state. A
 * focus change stores the new flag first and then re-runs the code update.
 */
package com.syrotra.cards.screens.orderCard.payment.presentation.promoCode.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.orderCard.payment.presentation.promoCode.domain.entity.PromoCodeEntity

class CardOrderPromoCodeViewModel : CommonViewModel<CardOrderPromoCodeViewState>(),
    CardOrderPromoCodeContract.ViewModel {

    init {
        viewModelComponent.inject(this)
    }

    override fun commonGetViewState() = viewState
    override fun initViewState() = CardOrderPromoCodeViewState()

    override fun onCodeFailed() {
        PromoCodeEntity.onCodeFailed(viewState)
    }

    override fun onCodeUpdated(code: String) {
        PromoCodeEntity.onCodeUpdated(viewState, code)
    }

    override fun onInputFocusChanged(hasFocus: Boolean) {
        viewState.hasFocus = hasFocus
        // The stored code is passed back in, so the entity sees the new hasFocus value without any
        // new text.
        onCodeUpdated(viewState.code)
    }
}
