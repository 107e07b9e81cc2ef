/*
 * Runs the card-verification code screen for pay-in. setCard and setCode fill the view state, and
 * both must be called before submit, which dereferences them with !!. submit asks the interactor
 * to validate the card with the code. On success it fetches fresh pay-in data and then navigates
 * to success. On a validation error it reports the error and clears the entered code.
 */
package com.syrotra.transactions.screens.payin.cards.inputDescriptor.presentation

import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.payin.byCard.domain.dto.CardVerificationData
import com.syrotra.transactions.screens.payin.byCard.domain.interactors.PayinByCardInteractor
import javax.inject.Inject

class PayinEnterDescriptorViewModel : CommonViewModel<PayinEnterDescriptorViewState>() {

    @Inject
    lateinit var payinInteractor: PayinByCardInteractor

    init {
        viewModelComponent.inject(this)
    }

    /**
     * Ends loading, pops back to the pay-in-by-card fragment, then opens the success dialog;
     * postValue lets the network callbacks call this from any thread.
     */
    fun navigateToSuccess() {
        val state = viewState
        onFinishLoading()
        state.popBackStack.postValue(R.id.payinByCardFragment)
        state.navigateToDto.postValue(NavigationDto(R.id.payinCardValidationSuccessDialog))
    }

    /**
     * Does nothing when SyrotraCommon.INSTANCE or its navigationManager is null.
     */
    fun navigateToSupport() {
        SyrotraCommon.INSTANCE?.navigationManager
                ?.openScreen(Screens.SUPPORT_CHAT)
    }

    fun setCard(card: Card) {
        viewState.card.value = card
    }

    fun setCode(code: String) {
        viewState.code.value = code
    }

    fun submit() {
        val state: PayinEnterDescriptorViewState = viewState
        onStartLoading()
        payinInteractor.validateCard(state.card.value!!.cardId, state.code.value!!,
                object : JICommonNetworkResponse<Unit> {
                    override fun onResponseSuccess(result: Unit) {
                        payinInteractor.getData(object : JICommonNetworkResponse<PayInDataResponse> {
                            override fun onResponseSuccess(response: PayInDataResponse) {
                                // backData is set only when the refresh succeeds, pairing the card
                                // with the new response; on refresh failure it keeps its previous
                                // value.
                                state.backData.value = CardVerificationData(viewState.card.value!!, response)
                                navigateToSuccess()
                            }
                        }, object : JICommonNetworkErrorResponse {
                            // The card is already validated, so a failed data refresh still counts as success
                            override fun onResponseError(e: ApiError) {
                                navigateToSuccess()
                            }
                        }
                        )
                    }
                },
                object : JICommonNetworkErrorResponse {
                    override fun onResponseError(e: ApiError) {
                        onError(e)
                        // Emits a Unit event so the view can empty the code field for another
                        // attempt.
                        state.clearCode.value = Unit
                        onFinishLoading()
                    }
                })
    }

    /**
     * Starts with card and code unset, so submit fails until both are given.
     */
    override fun initViewState(): PayinEnterDescriptorViewState {
        return PayinEnterDescriptorViewState()
    }
}
