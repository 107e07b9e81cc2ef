/*
 * Saves a new card for pay-in and then reloads the pay-in data. save parses the date, starts
 * loading and calls addCard. On success it calls getData, and when that succeeds it ends loading,
 * posts a back navigation to the pay-in screen and stores the response in data. A failure in
 * either call goes to errorLoading.
 */
package com.syrotra.transactions.screens.cardInput.payInByCard.presentation

import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewModel
import com.syrotra.transactions.screens.payin.byCard.domain.interactors.PayinByCardInteractor
import javax.inject.Inject

class PayinCardInputViewModel : CommonCardInputViewModel<PayinCardInputViewState>() {
    init {
        getViewModelComponent().inject(this)
    }

    @Inject
    lateinit var payinByCardInteractor: PayinByCardInteractor

    override fun initViewState() = PayinCardInputViewState()

    /**
     * Used by both network calls: it reports the error and clears loading, and leaves data unset.
     */
    private val errorLoading = object : JICommonNetworkErrorResponse {
        override fun onResponseError(e: ApiError) {
            onError(e)
            onFinishLoading()
        }
    }

    override fun save() {
        viewState.apply {
            // Card date is entered as MM/YY
            val (dateMonth, shortYear) = cardDate.value!!.split("/").map { it.toInt() }
            // Maps two-digit years into 2000 to 2099, so 27 becomes 2027.
            val dateYear = shortYear + 2000
            onStartLoading()
            payinByCardInteractor.addCard(
                dateMonth,
                dateYear,
                cardHolderName.value!!.trim(),
                formattedCardNumber.value!!,
                object : JICommonNetworkResponse<Unit> {
                    override fun onResponseSuccess(aCase: Unit) {
                        payinByCardInteractor.getData(object : JICommonNetworkResponse<PayInDataResponse> {
                            override fun onResponseSuccess(aCase: PayInDataResponse) {
                                onFinishLoading()
                                // The pop is posted while data is set directly, so data already
                                // holds the response when the pop is delivered; the sheet reads it
                                // in onDestroy.
                                popBackStack.postValue(R.id.payinByCardFragment)
                                data.value = aCase
                            }
                        }, errorLoading)
                    }
                },
                errorLoading)
        }
    }
}
