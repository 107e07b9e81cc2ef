/*
 * Builds the result record shown after a mobile top-up, from the selected wallet, the amounts, the
 * phone and the success flag, stamped with the current time.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.domain.entity

import com.syrotra.common.domain.dto.OldOperationResult
import com.syrotra.common.domain.dto.OperationType
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmViewState

import java.util.Calendar

object OfferResultEntity {

    fun apply(viewState: TopupMobileConfirmViewState) {
        // isOfferSuccess must be set before this call, or the !! throws; a wallet with currency
        // BTC gives the wallet name "BTC wallet".
        viewState.operationResult.value = OldOperationResult(
                cryptoCurrency = viewState.selectedWallet.value?.currency,
                title = "Topup mobile",
                formattedDate = FormatterHelper.getUiDateTimeFormat().format(Calendar.getInstance().time),
                walletName = "${viewState.selectedWallet.value?.currency} wallet",
                formattedFiatAmount = viewState.formattedFiatAmount.value,
                formattedAmount = viewState.formattedCryptoAmount.value,
                receiverName = viewState.formattedPhone.value,
                formattedReceiveAmount = viewState.fiatAmount.value?.toString(),
                isSuccess = viewState.isOfferSuccess.value!!,
                operationType = OperationType.TopUpMobile
        )
    }
}
