/*
 * Updates a CardPaymentViewState in place from a payment offer response. Clearing resets only the
 * promo flag and code. Applying copies the totals, decides whether to show wallet top-up and
 * delivery fields, builds the per-item price strings and sets the pay button. The top-up check
 * reads vs.selectedWallet and the delivery check reads vs.cardPrice, so both should be set before
 * onPromoCodeApplied runs.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.entity

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewState
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardOrderInfo
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.formattedPrice

import java.math.BigDecimal
import java.util.ArrayList

object CardPricePromoEntity {
    /**
     * Returns the same instance it changed. Prices, price info and button state keep their last
     * values.
     */
    fun clearPaymentPromo(vs: CardPaymentViewState): CardPaymentViewState {
        vs.isPromoApplied.value = false
        vs.promoCode = ""
        return vs
    }

    fun onPromoCodeApplied(
        vs: CardPaymentViewState,
        cardPaymentOfferResponse: CardPaymentOfferResponse
    ) {
        // Missing totals become zero. With no wallet selected, 0 < 0 is false, so no top-up is
        // shown.
        vs.fiatAllPrice = cardPaymentOfferResponse.fiatPrice?.value ?: BigDecimal.ZERO
        vs.cryptoAllPrice = cardPaymentOfferResponse.cryptoPrice?.value ?: BigDecimal.ZERO
        // Requires SyrotraCards.INSTANCE to be set, or this throws. The two library access
        // types never show top-up. Otherwise top-up shows when the wallet's fiat balance is below
        // the total, e.g. 10 < 25. No selected wallet counts as zero balance.
        vs.showWalletTopUp.value = when (SyrotraCards.INSTANCE!!.accessType()) {
            AccessType.DREAMBIT_LIB_ACCESS,
            AccessType.CRYPTOSHARK_LIB_ACCESS -> false
            else -> (vs.selectedWallet.value?.fiat?.amount
                ?: BigDecimal.ZERO) < vs.fiatAllPrice
        }
        vs.showDeliveryFields.value = vs.cardPrice?.cardType == CardType.PLASTIC
        vs.cardPriceInfo.value = cardPaymentOfferResponse.run {
            CardOrderInfo(
                ArrayList(),
                Price(card?.fiat?.value, card?.fiat?.currency).formattedPriceWithCurrencyFirst(),
                Price(card?.old?.value, card?.old?.currency).formattedPriceWithCurrencyFirst(),
                Price(delivery?.fiat?.value, delivery?.fiat?.currency).formattedPriceWithCurrencyFirst(),
                Price(delivery?.old?.value, delivery?.old?.currency).formattedPriceWithCurrencyFirst(),
            )
        }

        // compareTo treats 0 and 0.00 as equal, so both count as free, and so does a missing
        // crypto total. Only the crypto total decides this, not the fiat one.
        vs.isPaymentFree = (cardPaymentOfferResponse.full?.crypto?.value ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == 0
        // != uses BigDecimal.equals, which checks scale, so 10 and 10.00 count as changed. Two
        // nulls count as unchanged.
        vs.isCardPriceChanged =
            cardPaymentOfferResponse.card?.fiat?.value != cardPaymentOfferResponse.card?.old?.value
        vs.isDeliveryPriceChanged =
            cardPaymentOfferResponse.delivery?.fiat?.value != cardPaymentOfferResponse.delivery?.old?.value
        if (vs.isPaymentFree) {
            vs.isBtnPayEnabled.value = true
            vs.btnPayText.value = SyrotraCards.getString(R.string.promo_proceed_order)
        } else {
            // A paid order stays blocked while top-up is shown. The free branch enables the button
            // even if top-up is visible.
            vs.isBtnPayEnabled.value = !(vs.showWalletTopUp.value ?: false)
            vs.btnPayText.value = FormattedString.pay_amount(cardPaymentOfferResponse.full?.crypto?.formattedPrice())
        }

        // Set last, so observers of this flag find the other fields already updated.
        vs.isPromoApplied.value = true
    }
}
