/*
 * Keeps this screen's card type in its view state and turns it into a parameter map for an
 * analytics event sent through the shared AnalyticsEntity presenter. init has to run before
 * sendAnalyticsKyc1FlowPassed, or the platform is reported as "none".
 */
package com.syrotra.cards.screens.orderCard.wallettoIdentitySuccess.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.domain.entity.AnalyticsEntity
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params

class WallettoIdentitySuccessViewModel :
    CommonViewModel<WallettoIdentitySuccessViewState>(),
    WallettoIdentitySuccessContract.ViewModel {
    override fun initViewState(): WallettoIdentitySuccessViewState = WallettoIdentitySuccessViewState()
    override fun commonGetViewState(): WallettoIdentitySuccessViewState = viewState

    fun init(cardType: CardType?) {
        viewState.cardType = cardType
    }

    /**
     * Returns the view state through apply. The map is built with the state as receiver, so
     * cardType is the state's field. A null card type gives platform "none", and the status is
     * always "success".
     */
    fun sendAnalyticsKyc1FlowPassed() = viewState.apply {
        hashMapOf(
            Params.PLATFORM.value to (cardType?.getAnalyticsPlatform() ?: "none"),
            Params.STATUS.value to "success"
        ).let {
            AnalyticsEntity.analyticsPresenter.sendEvent(
                AnalyticEvents.KYC1_FLOW_PASSED, AnalyticsType.AMPLITUDE_AND_VERO, it
            )
        }
    }
}
