/*
 * Drives the card-verification web flow. prepare stores the server's prepare-validation response
 * in the view state. handleUrl then checks each loaded URL against that response's cancel, fail
 * and success URLs and clears the stored response in every matching branch. Success opens
 * descriptor input with the card, and failure opens the operation-result screen with an error.
 * Once the response is null, handleUrl ignores all further URLs.
 */
package com.syrotra.transactions.screens.payin.cards.verification.domain.entity

import android.os.Bundle

import com.syrotra.common.data.api.payIn.dto.cardPrepareValidation.CardPrepareValidationResponse
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.screens.operationResult.domain.dto.CommonOperationResult
import com.syrotra.common.screens.operationResult.domain.dto.OperationErrorData
import com.syrotra.common.screens.operationResult.presentation.OperationResultFeature
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.payin.cards.dto.VerificationInitDto
import com.syrotra.transactions.screens.payin.cards.verification.presentation.PayinCardVerificationViewState
import com.syrotra.transactions.screens.payin.confirmation.domain.entity.BadCardUrlLogger

object PrepareValidationEntity {
    /**
     * Despite the name, this checks only one direction: whether secondUrl includes firstUrl. For
     * example, a loaded URL made of the fail URL plus a query string matches.
     */
    private fun isContainsEachOther(firstUrl: String, secondUrl: String): Boolean =
        secondUrl.contains(firstUrl)

    private fun showOperationResult(
        viewState: PayinCardVerificationViewState,
        payinResult: CommonOperationResult
    ) {
        // Navigation goes through postValue here, so it is delivered asynchronously, unlike the
        // direct assignment in showDescriptorEnterDialog.
        NavigationDto(
            R.id.operationResultFragment,
            Bundle().apply {
                putSerializable(OperationResultFragment.ARG_COMMON_OPERATION_RESULT, payinResult)
            }
        ).let { dto: NavigationDto ->
            viewState.navigateToDto.postValue(dto)
        }
    }

    fun doOnCancel(viewState: PayinCardVerificationViewState) {
        // Clearing the response ends the flow, because handleUrl skips URLs while it is null.
        viewState.validationResponse.value = null
    }


    fun handleUrl(viewState: PayinCardVerificationViewState, url: String) {
        // A null response means no validation is active, so the URL is ignored.
        viewState.validationResponse.value?.let { prepareValidationResponse: CardPrepareValidationResponse ->
            BadCardUrlLogger.logIfNeed(
                "validation", url, listOf(
                    prepareValidationResponse.authLink,
                    prepareValidationResponse.cancelUrl,
                    prepareValidationResponse.failUrl,
                    prepareValidationResponse.successUrl
                )
            )
            // The branches are tested in order cancel, fail, success, and only the first match
            // runs. A URL matching none of them leaves the state unchanged.
            when {
                isContainsEachOther(prepareValidationResponse.cancelUrl, url) -> doOnCancel(
                    viewState
                )
                isContainsEachOther(prepareValidationResponse.failUrl, url) -> showError(
                    viewState, null
                )
                isContainsEachOther(prepareValidationResponse.successUrl, url) -> showDescriptorEnterDialog(
                    viewState
                )
            }
        }
    }

    fun prepare(
        viewState: PayinCardVerificationViewState,
        prepareValidationResponse: CardPrepareValidationResponse
    ) {
        viewState.validationResponse.value = prepareValidationResponse
    }

    fun showDescriptorEnterDialog(viewState: PayinCardVerificationViewState) {
        // The response is cleared first so that later page loads do not trigger this branch again.
        doOnCancel(viewState)
        // The card must already be set, or this throws a NullPointerException.
        val card = viewState.card.value!!
        val args = Bundle().apply {
            putSerializable(
                "VerificationInitDto",
                VerificationInitDto(card)
            )
        }
        viewState.navigateToDto.value =
            NavigationDto(R.id.payinDescriptorInputFragment, args)
    }

    fun showError(viewState: PayinCardVerificationViewState, message: String?) {
        viewState.validationResponse.value = null
        showOperationResult(
            viewState, CommonOperationResult(
                OperationResultFeature.PayinCardConfirmation,
                errorData = if (message == null) OperationErrorData(errorTextRes = R.string.payin_card_verification_error) else {
                    OperationErrorData(errorMessageText = message)
                }
            )
        )
    }
}
