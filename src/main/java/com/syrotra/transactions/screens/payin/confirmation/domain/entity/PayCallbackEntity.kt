/*
 * Routes the payment web flow once it reaches one of the offer's cancel, fail or success URLs.
 * Matching counts either URL containing the other. isNeedToExecute is called for each visited URL:
 * it records the URL, logs it and tells the caller whether a callback should run. handleResponse
 * then navigates using the callback data. Outcomes go to the operation result screen through
 * navigateToDto, or back through backNavigation; the fail and cancel paths first reset backData.
 */
package com.syrotra.transactions.screens.payin.confirmation.domain.entity

import android.os.Bundle

import com.syrotra.common.data.api.payIn.dto.payCallback.PayinCallbackResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.operationResult.domain.dto.CommonOperationResult
import com.syrotra.common.screens.operationResult.domain.dto.OperationErrorData
import com.syrotra.common.screens.operationResult.domain.dto.OperationResultData
import com.syrotra.common.screens.operationResult.presentation.OperationResultFeature
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.payin.confirmation.domain.dto.PayinConfirmationBackDto
import com.syrotra.transactions.screens.payin.confirmation.presentation.PayinConfirmationViewState

internal object PayCallbackEntity {

    private fun showFailScreen(viewState: PayinConfirmationViewState, message: String) {
        // backData is assigned synchronously before navigation is posted, so it is already set
        // when the result screen opens. This direct assignment needs the main thread.
        viewState.backData.value = PayinConfirmationBackDto()
        val result=
        CommonOperationResult(
            operationResultFeature = OperationResultFeature.Payin,
            operationErrorData = OperationErrorData(message)
        )
        showOperationResult(viewState, result)
    }

    private fun showOperationResult(
        viewState: PayinConfirmationViewState,
        payinResult: CommonOperationResult
    ) {
        // The result travels to the operation result fragment as a Serializable under that
        // fragment's argument key.
        viewState.navigateToDto.postValue(
            NavigationDto(
                navId = R.id.operationResultFragment,
                navArgs = Bundle().apply {
                    putSerializable(
                        OperationResultFragment.ARG_COMMON_OPERATION_RESULT,
                        payinResult
                    )
                }
            )
        )
    }

    private fun showSuccessScreen(
        viewState: PayinConfirmationViewState,
        payinCallbackResponse: PayinCallbackResponse
    ) {
        // Copies the callback's amounts and currencies into the result screen data; the masked
        // card number fills cardPanEncrypted.
        val data = OperationResultData(
            title = SyrotraTransactions.getString(R.string.home_title_buy_crypto),
            cardPanEncrypted = payinCallbackResponse.maskedPan,
            cryptoAmount = payinCallbackResponse.cryptoAmount,
            cryptoCurrency = payinCallbackResponse.cryptoCurrency,
            amount = payinCallbackResponse.amount,
            currency = payinCallbackResponse.currency
        )
        val result = CommonOperationResult(
            operationResultFeature = OperationResultFeature.Payin,
            operationResultData = data
        )
        showOperationResult(viewState, result)
    }

    fun doOnCancel(viewState: PayinConfirmationViewState) {
        viewState.backData.value = PayinConfirmationBackDto()
        viewState.backNavigation.postValue(true)
    }

    fun handleErrorResponse(viewState: PayinConfirmationViewState, error: ApiError) {
        // A null API error message becomes an empty string.
        showFailScreen(viewState, error.message ?: "")
    }

    fun handleResponse(
        viewState: PayinConfirmationViewState,
        url: String,
        payinCallbackResponse: PayinCallbackResponse
    ) {
        // Nothing happens without a pay offer. Cancel is checked before fail, and fail before
        // success, so a URL that overlaps several goes to the first match. A URL that matches none
        // is ignored.
        val payOffer = viewState.payOffer.value ?: return
        when {
            isContainsEachOther(payOffer.cancelUrl, url) -> doOnCancel(viewState)
            isContainsEachOther(payOffer.failUrl, url) ->
                showFailScreen(
                    viewState,
                    SyrotraCommon.getString(R.string.error_bad_request)
                )
            isContainsEachOther(payOffer.successUrl, url) ->
                showSuccessScreen(viewState, payinCallbackResponse)
        }
    }

    fun isContainsEachOther(firstUrl: String, secondUrl: String): Boolean =
        firstUrl.contains(secondUrl) || secondUrl.contains(firstUrl)

    /**
     * lastUrl is recorded even when there is no pay offer, and in that case the result is false.
     * authLink is logged but never matched.
     */
    fun isNeedToExecute(viewState: PayinConfirmationViewState, url: String): Boolean {
        viewState.lastUrl.value = url
        return viewState.payOffer.value?.let { payOffer ->
            val arrayExist =
                arrayOf(payOffer.cancelUrl, payOffer.failUrl, payOffer.successUrl, payOffer.authLink)
            BadCardUrlLogger.logIfNeed(where = "payin", url = url, arrayExist = arrayExist.toList())
            when {
                // The fail link from the view state is checked first. Reaching it opens the
                // failure screen and returns false, so no callback runs.
                isContainsEachOther(url, viewState.linkForPayFailLink) -> {
                    showFailScreen(
                        viewState,
                        SyrotraCommon.getString(R.string.error_bad_request)
                    )
                    false
                }
                isContainsEachOther(payOffer.cancelUrl, url) -> true
                isContainsEachOther(payOffer.failUrl, url) -> true
                isContainsEachOther(payOffer.successUrl, url) -> true
                else -> false
            }
        } ?: false
    }
}
