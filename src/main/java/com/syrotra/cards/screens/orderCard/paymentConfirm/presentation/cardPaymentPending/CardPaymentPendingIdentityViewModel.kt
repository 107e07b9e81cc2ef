/*
 * Keeps only an empty view state. Its one action sends the KYC1 started event to both analytics
 * targets, with a platform parameter derived from the card type.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.cardPaymentPending

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params

class CardPaymentPendingIdentityViewModel :
  CommonViewModel<CardPaymentPendingIdentityViewState>(),
  CardPaymentPendingIdentityContract.ViewModel {
  override fun initViewState(): CardPaymentPendingIdentityViewState {
    return CardPaymentPendingIdentityViewState()
  }

  override fun commonGetViewState(): CardPaymentPendingIdentityViewState {
    return viewState
  }

  /**
   * Returns the current state unchanged; the event is the only effect.
   */
  fun sendAnalyticsKyc1Started(cardType: CardType?): CardPaymentPendingIdentityViewState {
    val state = viewState
    val params = HashMap<String, String>()
    // A null card type yields "none", so the parameter is always present.
    params[Params.PLATFORM.value] = cardType?.getAnalyticsPlatform() ?: "none"
    analyticsPresenter.sendEvent(
      AnalyticEvents.KYC1_STARTED,
      AnalyticsType.AMPLITUDE_AND_VERO,
      params
    )
    return state
  }
}
