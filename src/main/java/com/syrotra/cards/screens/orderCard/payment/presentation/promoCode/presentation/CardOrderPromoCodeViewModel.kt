package com.syrotra.cards.screens.orderCard.payment.presentation.promoCode.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.orderCard.payment.presentation.promoCode.domain.entity.PromoCodeEntity

class CardOrderPromoCodeViewModel : CommonViewModel<CardOrderPromoCodeViewState>(),
    CardOrderPromoCodeContract.ViewModel {

    init {
        getViewModelComponent().inject(this)
    }

    override fun commonGetViewState() = getViewState()
    override fun initViewState() = CardOrderPromoCodeViewState()

    override fun onCodeFailed() {
        PromoCodeEntity.onCodeFailed(getViewState())
    }

    override fun onCodeUpdated(code: String) {
        PromoCodeEntity.onCodeUpdated(getViewState(), code)
    }

    /**
     * hasFocus is set first so that re-running the update on the stored code sees the new focus
     * state.
     */
    override fun onInputFocusChanged(hasFocus: Boolean) {
        getViewState().hasFocus = hasFocus
        onCodeUpdated(getViewState().code)
    }
}
