/*
 * Keeps the fee DTO in step with the offer, the fee validity and the selected wallet's currency.
 * The first call only posts a blank DTO with no fee info or amount and returns. Later calls update
 * that DTO in place and set it again, so observers see the change.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.entity

import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.FromPayoutCryptoTotalFeeDto
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewState

object FeeEntity {
    fun update(viewState: PayoutToCardViewState) {
        var feeDto = viewState.feeDto.value
        if (feeDto == null) {
            // postValue delivers the value later on the main thread, so a second call made before
            // it lands still reads null and posts again.
            viewState.feeDto.postValue(
                FromPayoutCryptoTotalFeeDto(
                    null,
                    null,
                    viewState.selectedWallet.value?.currency ?: CryptoCurrencyType.defaultCurrency
                )
            )
        } else {
            // Fee info and the from-amount appear only while the fee is valid, and the amount also
            // needs an offer to be present.
            val noNetworkCostString =
                if (viewState.isValidFee.value == true && viewState.offerResponse.value != null) viewState.amountFromText.value else null
            feeDto.feeInfo = if (viewState.isValidFee.value == true) {
                viewState.offerResponse.value?.feeInfo
            } else {
                null
            }
            feeDto.amount = noNetworkCostString
            feeDto.primaryCurrency = viewState.selectedWallet.value?.currency ?: CryptoCurrencyType.defaultCurrency
            viewState.feeDto.value = feeDto
        }
    }
}
