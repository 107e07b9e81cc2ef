/*
 * Pairs the gender dialog with its presenter: the presenter exposes a view model and an init step,
 * and the view only handles request callbacks.
 */
package com.syrotra.cards.screens.orderCard.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface ChooseGenderContract {
    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {
        fun getViewModel(): ChooseGenderViewModel
        fun init()
    }

    interface View : CommonRequestCallback
}
