/*
 * Declares the two sides of the exchange confirmation screen. The view supplies the offer request
 * and draws the rate, the countdown and the result screens. The presenter runs the deal timer and
 * the payment. startOfferUpdating and stopLoadingUpdating mark the start and end of an offer
 * refresh.
 */
package com.syrotra.litesdk.screens.exchange.confirmation

import com.syrotra.litesdk.screens.common.data.api.exchange.offer.ExchangeOfferRequest
import com.syrotra.litesdk.screens.common.domain.dto.CommonPresenterCallback
import com.syrotra.litesdk.screens.common.domain.dto.CommonRequestCallback

interface ExchangeConfirmationContract {
    interface Presenter : CommonPresenterCallback {
        fun stopDealTimer()
        fun onViewCreated(exchangeConfirmationFragment: ExchangeConfirmationFragment)
        fun getViewModel(): ExchangeConfirmationViewModel
        fun payOffer()
    }

    interface View : CommonRequestCallback {
        fun getExchangeOfferRequest(): ExchangeOfferRequest
        fun showRate(viewModel: ExchangeConfirmationViewModel)
        fun setTimer(seconds: Int)
        fun startButtonAnimation(seconds: Int)
        fun showFailScreen(errorMessage: String?)
        fun showSuccessScreen()
        fun startOfferUpdating()
        fun stopLoadingUpdating()
    }
}
