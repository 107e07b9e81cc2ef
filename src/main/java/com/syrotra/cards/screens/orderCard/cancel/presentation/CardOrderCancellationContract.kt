/*
 * Defines the cancel-order screen's contract: the view model adds cancelOrder to the common view
 * model API, and the view only takes request callbacks.
 */
package com.syrotra.cards.screens.orderCard.cancel.presentation

import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface CardOrderCancellationContract {

    interface ViewModel : ICommonViewModel<CardOrderCancellationViewState> {

        fun cancelOrder()

    }

    interface View : CommonRequestCallback {

    }

}
