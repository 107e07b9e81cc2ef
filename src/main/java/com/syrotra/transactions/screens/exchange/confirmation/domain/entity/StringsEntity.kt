package com.syrotra.transactions.screens.exchange.confirmation.domain.entity

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.screens.exchange.confirmation.presentation.ExchangeConfirmationViewState

import java.math.BigDecimal

internal object StringsEntity {
    fun applyRate(viewState: ExchangeConfirmationViewState) {
        // Does nothing until both the offer and the target entity are set.
        viewState.offerResponse.value?.let { offer ->
            viewState.paymentEntityTo.value?.let { paymentEntityTo ->
                // Wallets show the rate with crypto precision, other targets with two decimals
                val scale = if (paymentEntityTo is Wallet) 8 else 2
                // Rounds half-down, and a missing rate shows as zero; for a wallet,
                // 0.123456789 becomes 0.12345679.
                viewState.formattedRateString.value = FormattedString.rate_string(
                    offer.sourceCurrencyAmount?.currencyCode,
                    Price(
                        offer.exchangeRate?.setScale(scale, BigDecimal.ROUND_HALF_DOWN) ?: BigDecimal.ZERO,
                        offer.targetCurrencyAmount?.currencyCode
                    ).formattedPrice()
                )
            }
        }
    }
}
