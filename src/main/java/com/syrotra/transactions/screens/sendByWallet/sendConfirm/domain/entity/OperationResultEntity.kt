/*
 * Builds the success result for a completed send from the view model's stored request, rate and
 * display fields, plus the server response. The operation type picks the title and the receiver
 * line. The rest is derived from sendCryptoRequest, rate and primaryCurrency. It reads
 * formattedPhone or receiverWallet, so SendCryptoRequestEntity must have run on the same view
 * model first.
 */
package com.syrotra.transactions.screens.sendByWallet.sendConfirm.domain.entity

import com.syrotra.common.data.api.sendCrypto.send.SendCryptoResponse
import com.syrotra.common.domain.dto.OldOperationResult
import com.syrotra.common.domain.dto.OperationType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmViewModel
import java.util.Calendar

object OperationResultEntity {
    fun apply(viewModel: SendConfirmViewModel?, cryptoResponse: SendCryptoResponse): SendConfirmViewModel? {
        viewModel?.apply {
            val title: String
            val subTitle: String?

            when (viewModel.operationType) {
                OperationType.TransferMobile -> {
                    title = SyrotraCommon.getString(R.string.transfer_phone)
                    subTitle = formattedPhone
                }
                OperationType.TransferAddress -> {
                    title = SyrotraCommon.getString(R.string.transfer_wallet)
                    subTitle = receiverWallet?.getFormattedHiddenAddress()
                }
                else -> {
                    title = ""
                    subTitle = ""
                }
            }

            // The date comes from the device clock when the result is built. Fiat amount is amount
            // times rate in primaryCurrency: for example, 0.5 at rate 40000 gives 20000. Both
            // crypto amount fields format the same amount, and isSuccess is always true here.
            viewModel.operationResult = OldOperationResult(
                cryptoCurrency = sendCryptoRequest?.currency,
                title = title,
                receiverName = subTitle,
                formattedDate = FormatterHelper.getUiDateTimeFormat().format(Calendar.getInstance().time),
                walletName = sendCryptoRequest?.currency + " wallet",
                formattedFiatAmount = Price(sendCryptoRequest?.amount?.multiply(rate), primaryCurrency).formattedPrice(),
                formattedAmount = Price(sendCryptoRequest?.amount, sendCryptoRequest?.currency).formattedPrice(),
                formattedReceiveAmount = Price(sendCryptoRequest?.amount, sendCryptoRequest?.currency).formattedPrice(),
                isSuccess = true,
                operationType = viewModel.operationType,
                sendConfirmation = cryptoResponse.sendConfirmation
            )
        }

        return viewModel
    }
}
