/*
 * Declares the view and presenter roles of the load-card confirmation screen. The view supplies
 * the offer request and response and shows the rate and the success screen. The presenter runs the
 * transfer and owns the confirmation view model.
 */
package com.syrotra.cards.screens.loadCard.presentation

import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferRequest
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferResponse
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback

interface LoadCardConfirmationContract {

    interface View : CommonRequestCallback {

        val loadCardOfferRequest: LoadCardOfferRequest?

        val loadCardOfferResponse: LoadCardOfferResponse?

        fun showRate(viewModel: LoadCardConfirmationViewModel)

        fun showSuccessScreen()
    }

    interface Presenter : CommonPresenterCallback {

        fun createTransfer()

        val viewModel: LoadCardConfirmationViewModel

        fun onViewCreated(byCardFragment: LoadCardConfirmationFragment)
    }

}
