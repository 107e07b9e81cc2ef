/*
 * Saves a card entered in the common card-input form. It parses the expiry date, adds the card
 * through the interactor and, only if that succeeds, fetches payout data. It then publishes the
 * data to the view state and asks for a pop back to the payout-to-card destination. Both network
 * calls share one error handler.
 */
package com.syrotra.transactions.screens.cardInput.payoutToCard.presentation

import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.interactors.PayoutToCardInteractor
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewModel
import javax.inject.Inject

class PayoutCardInputViewModel : CommonCardInputViewModel<PayoutCardInputViewState>() {

    @Inject
    lateinit var payoutToCardInteractor: PayoutToCardInteractor

    init {
        viewModelComponent.inject(this)
    }

    override fun initViewState() = PayoutCardInputViewState()

    override fun save() {
        viewState.apply {
            // Expects "MM/YY". For example, "07/26" gives a month of 7 and a year of 2026. A null
            // value, a missing part or a non-numeric part throws.
            val cardDateSeparate = cardDate.value!!
                .split("/").map { it.toInt() }
            val expMonth = cardDateSeparate[0]
            // card date holds a two-digit year
            val expYear = cardDateSeparate[1] + 2000

            onStartLoading()
            payoutToCardInteractor.addCard(
                expMonth, expYear, cardHolderName.value!!.trim(), formattedCardNumber.value!!,
                {
                    // Loading ends and navigation is posted only after this second call succeeds.
                    payoutToCardInteractor.getData(
                        {
                            data.value = it
                            onFinishLoading()
                            popBackStack.postValue(R.id.payoutToCardFragment)
                        }, errorLoading
                    )
                }, errorLoading
            )
        }
    }

    /**
     * Used for both calls, so a failure in either one reports the error and clears the loading
     * state.
     */
    private val errorLoading: JICommonNetworkErrorResponse = object : JICommonNetworkErrorResponse {
        override fun onResponseError(errorResponse: ApiError) {
            onError(errorResponse)
            onFinishLoading()
        }
    }
}
