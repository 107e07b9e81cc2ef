/*
 * Maintains fee-related text in the send-by-wallet state. clear drops the stored fee response, and
 * updateFeeText turns the current response into a fee string and an operation time label.
 */
package com.syrotra.transactions.screens.sendByWallet.domain.entity

import com.syrotra.common.data.api.sendCrypto.fee.TransactionType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletViewState

import java.math.BigDecimal

object FeeEntity {

    fun clear(viewState: SendByWalletViewState) {
        viewState.feeResponse.value = null
    }

    fun updateFeeText(viewState: SendByWalletViewState) {
        val feeResponse = viewState.feeResponse.value
        // With no response the fee shows as zero, in the wallet's currency or with an empty
        // currency when no wallet is selected.
        viewState.feeText.value = Price(
            value = feeResponse?.fee ?: BigDecimal.ZERO,
            currency = viewState.selectedWallet.value?.currency ?: ""
        ).formattedPriceWithCurrency()

        // Only the EXTERNAL transaction type selects R.string.up_to_2_hours. A null response or
        // any other type uses the transfer-by-phone time string.
        viewState.operationTime.value = SyrotraCommon.getString(
            if (feeResponse?.transactionType == TransactionType.EXTERNAL)
                R.string.up_to_2_hours else R.string.f_transfer_by_phone_operation_time
        )
    }

}
