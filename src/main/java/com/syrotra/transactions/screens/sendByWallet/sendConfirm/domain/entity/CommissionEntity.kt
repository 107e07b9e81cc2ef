/*
 * Formats the commission from the fee and currency of the send request already stored on the view
 * model; a null view model is returned unchanged.
 */
package com.syrotra.transactions.screens.sendByWallet.sendConfirm.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmViewModel

object CommissionEntity {
    fun apply(viewModel: SendConfirmViewModel?): SendConfirmViewModel? {
        viewModel?.apply {
            formattedCommission = Price(
                sendCryptoRequest?.fee, sendCryptoRequest?.currency
            ).formattedPriceWithCurrency()
        }

        return viewModel
    }

}
