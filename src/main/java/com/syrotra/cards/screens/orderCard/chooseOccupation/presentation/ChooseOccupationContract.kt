/*
 * Pairs the picker's view, which receives the loaded view model, with its presenter, which starts
 * loading in init and exposes the view model that gets filled.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback

interface ChooseOccupationContract {

    interface View : CommonRequestCallback {
        fun onOccupationsLoaded(viewModel: ChooseOccupationViewModel)
    }

    interface Presenter : CommonPresenterCallback {
        fun init()
        fun getViewModel(): ChooseOccupationViewModel
    }
}
