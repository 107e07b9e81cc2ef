/*
 * Rebuilds the fee display model in feeDto from the loaded data, the current offer and the promo
 * count. An existing feeDto is filled in place; an unset one is replaced by a bare
 * FromPayinCryptoTotalFeeDto that a later call fills. updateFreeFeeCount separately copies the
 * available promo count into freeTransactionsPromo.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.entity

import com.syrotra.common.domain.dto.FromPayinCryptoTotalFeeDto
import com.syrotra.common.presentation.customViews.feeView.dto.FromPayinCryptoFreeFeeDto
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewState

import java.math.BigDecimal

object FeeEntity {
    fun update(viewState: PayinByCardViewState) {
        val feeDto = viewState.feeDto
            .value?.apply {
                feeTable = viewState.dataResponse.value?.feeTable
                // Fee info is kept only while isValidFee is true; the amount also needs an offer.
                feeInfo = if (viewState.isValidFee.value == true) (viewState.offerResponse.value)?.feeInfo else null
                amount =
                    if (viewState.isValidFee.value == true && viewState.offerResponse.value != null) viewState.amountFromText.value
                    else null
                this.primaryCurrency = viewState.primaryCurrency
            }
        if (feeDto == null) {
            viewState.feeDto.value = FromPayinCryptoTotalFeeDto(null, null, "", viewState.primaryCurrency, null)
        }else{
            val freeFeeCount = viewState.dataResponse.value?.freeTransactionsPromo?.available ?: BigDecimal.ZERO
            // apply returns the same object, so feeDto itself is mutated; available 0 clears
            // freeFeeDto, while available 3 attaches a free fee note with count 3.
            val freeFeeNoteDto =
                if (freeFeeCount <= BigDecimal.ZERO) feeDto.apply { freeFeeDto = null }
                else feeDto.apply { freeFeeDto = FromPayinCryptoFreeFeeDto(feeDto.calculateAmountIfNeedZero(), freeFeeCount) }

            viewState.feeDto.value = freeFeeNoteDto
        }
    }

    fun updateFreeFeeCount(viewState: PayinByCardViewState) =
        viewState.let {it.freeTransactionsPromo.value = it.dataResponse.value?.freeTransactionsPromo?.available ?: BigDecimal.ZERO }
}
