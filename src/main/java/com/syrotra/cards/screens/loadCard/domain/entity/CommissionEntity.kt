/*
 * Copies a fee response onto a transfer view model: the fee amount and currency, a formatted fee
 * in the selected wallet's currency, and a flag for when the balance cannot cover amount plus fee.
 */
package com.syrotra.cards.screens.loadCard.domain.entity

import com.syrotra.common.data.api.sendCrypto.fee.FeeResponse
import com.syrotra.common.domain.dto.CommonTransferViewModel
import com.syrotra.common.domain.dto.Price
import java.math.BigDecimal

object CommissionEntity {

    fun apply(viewModel: CommonTransferViewModel?, feeResponse: FeeResponse?): CommonTransferViewModel? =
        viewModel?.apply {
            if (feeResponse != null) {
                commissionAmount = feeResponse.fee
                commissionCurrency = feeResponse.sourceCurrency
                formattedCommission = Price(commissionAmount, selectedWallet?.currency).formattedPriceWithCurrency()
                // Amount must be non-null here; for example, balance 10, amount 9 and fee 1.5 give
                // 10 < 10.5, so the flag is true.
                isWalletNotEnoughFunds =
                    (selectedWallet?.balance ?: BigDecimal.ZERO) < (amount!! + (commissionAmount ?: BigDecimal.ZERO))
            } else formattedCommission = ""
        }
}
