package com.syrotra.transactions.screens.topupMobile.confirm.domain.entity

import com.syrotra.common.domain.dto.OldOperationResult
import com.syrotra.common.domain.dto.OperationType
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmViewState

import java.util.Calendar

object OfferResultEntity {

    fun apply(viewState: TopupMobileConfirmViewState) {
        // Throws if isOfferSuccess was never set. The date is taken at call time.
        viewState.operationResult.value = OldOperationResult(
                currency = viewState.selectedWallet.value?.currency,
                operationCategory = "Topup mobile",
                operationDate = FormatterHelper.uiDateTimeFormat.format(Calendar.getInstance().time),
                operator = "${viewState.selectedWallet.value?.currency} wallet",
                amount = viewState.formattedFiatAmount.value,
                totalAmount = viewState.formattedCryptoAmount.value,
                phoneNumber = viewState.formattedPhone.value,
                sellRate = viewState.fiatAmount.value?.toString(),
                isUp = viewState.isOfferSuccess.value!!,
                operationType = OperationType.TopUpMobile
        )
    }
}
