/*
 * Decides where the card-order flow goes next, using the view state, the chosen card price and the
 * step being resumed. showTermsFirst records the step and price and may open the terms dialog.
 * onTermsConfirmed then continues from that stored step, while orderCard routes directly without
 * terms. All three check the current request's additionalStatuses (ADDRESS, PAID, KYC) to choose
 * between the address, payment and payment-confirm screens or OrderPaymentEntity.onOrderPaid.
 * Navigation is mostly posted as a NavigationDto on vs.navigateToDto, but onTermsConfirmed also
 * calls the navigation manager directly.
 */
package com.syrotra.cards.screens.orderCard.main.domain.entity

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.RequestStatus
import com.syrotra.cards.screens.orderCard.main.domain.dto.CardOrderStep
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewState
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.navigation.INavigationManager

object CardOrderEntity {
    /**
     * Returns true only when it posted the terms dialog, which needs a null or SELECT_CARD step
     * and a PLASTIC or VIRTUAL card. A null price, any other card type or any later step returns
     * false.
     */
    fun showTermsFirst(
        vs: CardOrderViewState,
        cardPrice: CardPrice?,
        cardOrderStep: CardOrderStep?
    ): Boolean {
        // Step and price are stored before any early return, and the price is assigned directly
        // rather than posted, because onTermsConfirmed reads both back from vs.
        vs.currentOrderStep = cardOrderStep
        vs.selectedCardPrice.value = cardPrice
        if (vs.currentOrderStep != null && vs.currentOrderStep != CardOrderStep.SELECT_CARD)
            return false
        return when (cardPrice?.cardType) {
            CardType.PLASTIC, CardType.VIRTUAL -> {
                vs.navigateToDto.postValue(NavigationDto(R.id.termsOfTheOfferConfirmDialog))
                true
            }
            else -> false
        }
    }

    /**
     * Continues the flow from the stored step once the terms are accepted. A null step is
     * treated as the selection step.
     */
    fun onTermsConfirmed(
        vs: CardOrderViewState,
        navigationManager: INavigationManager,
        analyticsPresenter: AnalyticsPresenter
    ) {
        when (vs.currentOrderStep) {
            CardOrderStep.SELECT_CARD, null -> {
                // A virtual card whose request already has ADDRESS skips the address screen. If
                // PAID is also present, the order is finished through onOrderPaid; otherwise the
                // payment screen opens. Any other case, including a missing request, posts the
                // address screen.
                if (vs.cardOrderRequest.value?.additionalStatuses?.contains(RequestStatus.ADDRESS) == true
                    && vs.selectedCardPrice.value?.cardType == CardType.VIRTUAL
                ) {
                    return if (vs.cardOrderRequest.value?.additionalStatuses?.contains(RequestStatus.PAID) == true)
                        OrderPaymentEntity.onOrderPaid(vs, analyticsPresenter)
                    else {
                        navigationManager.navigateTo(R.id.cardPaymentFragment)
                    }
                } else {
                    vs.navigateToDto.postValue(NavigationDto(R.id.wallettoOrderAddressFragment))
                }
            }
            // Resuming at PAYMENT goes to payment confirmation, while PAYMENT_CONFIRMED and
            // ADDRESS treat the order as already paid.
            CardOrderStep.PAYMENT -> {
                navigationManager.navigateTo(R.id.cardPaymentConfirmFragment)
            }
            CardOrderStep.PAYMENT_CONFIRMED, CardOrderStep.ADDRESS -> {
                OrderPaymentEntity.onOrderPaid(vs, analyticsPresenter)
            }
            else -> {}
        }
    }

    /**
     * Sends KYC1_STARTED only under DREAMBIT_LIB_ACCESS. The platform param falls back to "none"
     * when the card type or its analytics platform is null. SyrotraCards.INSTANCE must be set,
     * since !! throws otherwise.
     */
    private fun sendAnalyticsKyc1Started(
        cardType: CardType?,
        analyticsPresenter: AnalyticsPresenter
    ) {
        if (SyrotraCards.INSTANCE!!.accessType() == AccessType.DREAMBIT_LIB_ACCESS) {
            val eventMap = HashMap<String, String>()
            eventMap[Params.PLATFORM.value] = if (cardType != null) cardType.getAnalyticsPlatform()
                ?: "none" else "none"
            analyticsPresenter.sendEvent(
                AnalyticEvents.KYC1_STARTED,
                AnalyticsType.AMPLITUDE_AND_VERO,
                eventMap
            )
        }
    }

    /**
     * Routes the order without showing terms. It stores the step and posts the price only if its
     * type, price or delivery differs from the current one. It then chooses the screen from the
     * request statuses, the card type and the step.
     */
    fun orderCard(
        vs: CardOrderViewState,
        cardPrice: CardPrice?,
        cardOrderStep: CardOrderStep?,
        analyticsPresenter: AnalyticsPresenter
    ) {
        vs.currentOrderStep = cardOrderStep

        if (vs.selectedCardPrice.value?.cardType != cardPrice?.cardType)
            vs.selectedCardPrice.postValue(cardPrice)
        else if (vs.selectedCardPrice.value?.price != cardPrice?.price)
            vs.selectedCardPrice.postValue(cardPrice)
        else if (vs.selectedCardPrice.value?.delivery != cardPrice?.delivery)
            vs.selectedCardPrice.postValue(cardPrice)


        // Address already known (or no request yet) and no plastic card at the selection step
        if (vs.cardOrderRequest.value?.additionalStatuses?.contains(RequestStatus.ADDRESS) != false
            && (cardPrice?.cardType != CardType.PLASTIC
            || vs.currentOrderStep != null && vs.currentOrderStep != CardOrderStep.SELECT_CARD)
        ) {

            // Example: a request with statuses {ADDRESS} and no PAID, a VIRTUAL card and a null
            // step enters the outer branch and posts cardPaymentFragment. The same request at step
            // PAYMENT posts cardPaymentConfirmFragment instead. A null status collection fails
            // this check because null == false is false.
            if (vs.cardOrderRequest.value != null
                && vs.cardOrderRequest.value?.additionalStatuses?.contains(RequestStatus.PAID) == false
            ) {
                // Any other card type stops here without navigating.
                when (cardPrice?.cardType) {
                    CardType.PLASTIC, CardType.VIRTUAL -> {
                        return when (cardOrderStep) {
                            CardOrderStep.PAYMENT -> vs.navigateToDto.postValue(
                                NavigationDto(
                                    R.id.cardPaymentConfirmFragment
                                )
                            )
                            else -> vs.navigateToDto.postValue(NavigationDto(R.id.cardPaymentFragment))
                        }
                    }
                    else -> return
                }
            }

            // Reached when there is no request, no status collection, or PAID is present. A
            // request without KYC is finished as paid, as is the ADDRESS step; otherwise the card
            // tab opens.
            if (vs.cardOrderRequest.value != null && vs.cardOrderRequest.value?.additionalStatuses?.contains(
                    RequestStatus.KYC
                ) == false
            ) {
                return OrderPaymentEntity.onOrderPaid(vs, analyticsPresenter)
            } else if (cardOrderStep == CardOrderStep.ADDRESS) {
                return OrderPaymentEntity.onOrderPaid(vs, analyticsPresenter)
            }

            return vs.navigateToDto.postValue(NavigationDto(R.id.bottom_menu_card))
        } else {

            // Reached when the request exists but lacks ADDRESS, or a PLASTIC card is at a null or
            // SELECT_CARD step. KYC1 is reported and the address screen opens; other card types do
            // nothing.
            when (cardPrice?.cardType) {
                CardType.PLASTIC, CardType.VIRTUAL -> {
                    sendAnalyticsKyc1Started(cardPrice?.cardType, analyticsPresenter)
                    return vs.navigateToDto.postValue(NavigationDto(R.id.wallettoOrderAddressFragment))
                }
                else -> return
            }
        }
    }
}
