/*
 * Stores a send request on the confirm view model and derives the screen's display fields from it.
 * These are the receiver, chosen by operation type; the crypto and fiat amounts; the button text;
 * and, through CommissionEntity, the commission. It reads rate, primaryCurrency, operationType and
 * receiverWalletCurrency from the view model, so those must already be set.
 */
package com.syrotra.transactions.screens.sendByWallet.sendConfirm.domain.entity

import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.OperationType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.utils.PhoneFormatterHelper
import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmViewModel

object SendCryptoRequestEntity {

    fun apply(
        viewModel: SendConfirmViewModel?,
        sendCryptoRequest: SendCryptoRequest?
    ): SendConfirmViewModel? {
        viewModel?.apply {
            this.sendCryptoRequest = sendCryptoRequest

            // Only the receiver field for the current type is written; the other one keeps its
            // previous value.
            when (viewModel.operationType) {
                OperationType.TransferMobile -> {
                    formattedPhone = PhoneFormatterHelper.instance.formatPhone(
                        sendCryptoRequest?.phone
                    )
                }
                OperationType.TransferAddress -> {
                    receiverWallet = Wallet(
                        address = sendCryptoRequest?.address,
                        currency = viewModel.receiverWalletCurrency
                    )
                }
                else -> {}
            }

            formattedAmount = Price(sendCryptoRequest?.amount, sendCryptoRequest?.currency)
                .formattedPrice()
            // Fiat value is amount multiplied by rate, shown in primaryCurrency; a null amount
            // passes a null value to Price.
            formattedFiatAmount = Price(
                sendCryptoRequest?.amount?.multiply(rate),
                primaryCurrency
            ).formattedPrice()


            // Uses formattedAmount, so it must follow the line that sets it.
            formattedBtnText = FormattedString.f_transfer_by_phone_btn_title_pattern(formattedAmount)

            // Runs last because the commission reads the fee and currency from the
            // sendCryptoRequest stored above.
            CommissionEntity.apply(viewModel)
        }

        return viewModel
    }

}
