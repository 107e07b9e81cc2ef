/*
 * Finishes a paid card order: it marks the request PAID, reports the purchase to AppsFlyer and
 * chooses the next identity screen. onOrderPaid is the only public member and is called from
 * CardOrderEntity. The private helper only reports KYC1_STARTED.
 */
package com.syrotra.cards.screens.orderCard.main.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.RequestStatus
import com.syrotra.cards.screens.orderCard.main.domain.dto.CardOrderStep
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewState
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params

object OrderPaymentEntity {
    /**
     * Unlike CardOrderEntity's helper of the same name, this one sends KYC1_STARTED without
     * checking the access type. The platform still falls back to "none".
     */
    private fun sendAnalyticsKyc1Started(
        cardType: CardType?,
        analyticsPresenter: AnalyticsPresenter
    ) {
        val eventMap = HashMap<String, String>()
        eventMap[Params.PLATFORM.value] = if (cardType != null) cardType.getAnalyticsPlatform()
            ?: "none" else "none"
        analyticsPresenter.sendEvent(
            AnalyticEvents.KYC1_STARTED,
            AnalyticsType.AMPLITUDE_AND_VERO,
            eventMap
        )
    }

    /**
     * Adding PAID does nothing when there is no request or status collection, but the analytics
     * and navigation below still run.
     */
    fun onOrderPaid(vs: CardOrderViewState, analyticsPresenter: AnalyticsPresenter) {
        vs.cardOrderRequest.value?.additionalStatuses?.add(RequestStatus.PAID)

        val map = HashMap<String, String>()
        // The type comes from currentCardType, not from the selected price, and is an empty string
        // when unset.
        map["type"] = vs.currentCardType?.name ?: ""

        // PLASTIC and VIRTUAL fill the same four amount and currency fields, with the crypto
        // currency taken from the selected wallet. Other or null types send only type.
        when (vs.selectedCardPrice.value?.cardType) {
            CardType.PLASTIC -> {
                map["amount_fiat"] = Price(vs.selectedCardPrice.value?.price).formattedPrice()
                map["currency_fiat"] = vs.selectedCardPrice.value?.currency ?: ""
                map["amount_crypto"] = Price(vs.selectedCardPrice.value?.btcPrice).formattedPrice()
                map["currency_crypto"] = vs.selectedWallet.value?.currency ?: ""
            }
            CardType.VIRTUAL -> {
                map["amount_fiat"] = Price(vs.selectedCardPrice.value?.price).formattedPrice()
                map["currency_fiat"] = vs.selectedCardPrice.value?.currency ?: ""
                map["amount_crypto"] = Price(vs.selectedCardPrice.value?.btcPrice).formattedPrice()
                map["currency_crypto"] = vs.selectedWallet.value?.currency ?: ""
            }
            else -> {}
        }

        analyticsPresenter.sendEventWithCountCount(
            AnalyticEvents.AF_ORDER_CARD_DONE,
            AnalyticsType.APPSFLYER,
            map
        )

        // A request with KYC goes to the success screen. Otherwise the PAYMENT and
        // PAYMENT_CONFIRMED steps show pending identity. Any other step, such as ADDRESS,
        // SELECT_CARD or null, reports KYC1 and opens the verification dialog.
        if (vs.cardOrderRequest.value?.additionalStatuses?.contains(RequestStatus.KYC) == true) {
            vs.navigateToDto.postValue(NavigationDto(R.id.WallettoCardPaymentSuccessFragment))
        } else {
            if (vs.currentOrderStep == CardOrderStep.PAYMENT_CONFIRMED || vs.currentOrderStep == CardOrderStep.PAYMENT)
                vs.navigateToDto.postValue(NavigationDto(R.id.cardPaymentPendingIdentityFragment))
            else {
                sendAnalyticsKyc1Started(
                    vs.selectedCardPrice.value?.cardType,
                    analyticsPresenter
                )

                vs.navigateToDto.postValue(NavigationDto(R.id.wallettoIdentityVerificationDialog))
            }
        }
    }
}
