/*
 * Applies a payment offer response to the view state. It stores the prices, compares the selected
 * wallet's fiat balance with the fiat price, and sets top-up visibility, pay-button enabling and
 * pay-button text.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.entity

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewState
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.formattedPrice

import java.math.BigDecimal

object CardPaymentOfferEntity {

    fun onCardPaymentOfferUpdated(vs: CardPaymentViewState, it: CardPaymentOfferResponse?): CardPaymentViewState {
        vs.fiatAllPrice = it?.fiatPrice?.value ?: BigDecimal.ZERO
        vs.cryptoAllPrice = it?.cryptoPrice?.value ?: BigDecimal.ZERO
        //check balance
        val balance = vs.selectedWallet.value?.fiat?.amount ?: BigDecimal.ZERO
        // Nulls count as zero, so with no offer and no wallet the check is 0 < 0, which is false,
        // and pay stays enabled.
        val balanceNotEnough = balance < vs.fiatAllPrice
        // For the two listed access types the top-up button stays hidden even when the balance is
        // short, while pay is still disabled below.
        vs.showWalletTopUp.value = if (SyrotraCards.INSTANCE!!.accessType()
                .let { it == AccessType.DREAMBIT_LIB_ACCESS || it == AccessType.CRYPTOSHARK_LIB_ACCESS }
        ) {
            //hide Top Up btn in Dreambit and Cryptoshark
            false
        } else {
            balanceNotEnough
        }
        vs.isBtnPayEnabled.value = !balanceNotEnough
        vs.btnPayText.value = FormattedString.pay_amount(it?.cryptoPrice?.formattedPrice())
        return vs
    }
}
