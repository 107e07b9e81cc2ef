/*
 * Runs the card verification screen: setup seeds the card once from the init dto, and a non-empty
 * CVV triggers a prepare-validation request through the interactor. On success the response goes
 * to PrepareValidationEntity.prepare, and on error its message goes to showError. Cancel, URL
 * handling and the descriptor dialog are also delegated to that entity, all acting on the shared
 * view state. setup must run before setCvv, which force-unwraps the card.
 */
package com.syrotra.transactions.screens.payin.cards.verification.presentation

import com.syrotra.common.data.api.payIn.dto.PayinFingerprint
import com.syrotra.common.data.api.payIn.dto.cardPrepareValidation.CardPrepareValidationResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.payin.byCard.domain.interactors.PayinByCardInteractor
import com.syrotra.transactions.screens.payin.cards.dto.VerificationInitDto
import com.syrotra.transactions.screens.payin.cards.verification.domain.entity.PrepareValidationEntity
import javax.inject.Inject

class PayinCardVerificationViewModel : CommonViewModel<PayinCardVerificationViewState>() {

    @Inject
    lateinit var payinByCardInteractor: PayinByCardInteractor

    init {
        // Injection runs at construction, so the lateinit interactor is set before setCvv uses it.
        getViewModelComponent().inject(this)
    }

    override fun initViewState(): PayinCardVerificationViewState {
        return PayinCardVerificationViewState()
    }

    fun setup(initDto: VerificationInitDto) {
        viewState.apply {
            // Only the first setup sets the card; later calls leave it unchanged.
            if (card.value == null) {
                card.value = initDto.card
            }
        }
    }

    fun doOnCancel() {
        PrepareValidationEntity.doOnCancel(viewState)
    }

    fun handleUrl(url: String) {
        PrepareValidationEntity.handleUrl(viewState, url)
    }

    fun navigateToCvv() {
        viewState.navigateToDto.value =
            NavigationDto(R.id.inputCvvDialog)
    }

    fun openDescriptorInput() {
        PrepareValidationEntity.showDescriptorEnterDialog(viewState)
    }

    fun setCvv(cvv: String) {
        viewState.apply {
            // An empty CVV sends no request and starts no loading.
            if (cvv.isNotEmpty()) {
                // Обновляем UI
                cvvCode.value = cvv
                // Loading is ended by either callback: after prepare on success, or in
                // navigateToFailWay on error.
                onStartLoading()
                payinByCardInteractor.prepareValidationCard(card.value!!.cardId, cvv, PayinFingerprint.build(),
                    object : JICommonNetworkResponse<CardPrepareValidationResponse> {
                        override fun onResponseSuccess(response: CardPrepareValidationResponse) {
                            PrepareValidationEntity.prepare(viewState, response)
                            onFinishLoading()
                        }
                    },
                    object : JICommonNetworkErrorResponse {
                        override fun onResponseError(apiError: ApiError) {
                            navigateToFailWay(apiError.message)
                        }
                    })
            }
        }
    }

    /**
     * Shared error path: ends loading, then passes the possibly null message to showError.
     */
    private fun navigateToFailWay(message: String?) {
        onFinishLoading()
        PrepareValidationEntity.showError(viewState, message)
    }
}
