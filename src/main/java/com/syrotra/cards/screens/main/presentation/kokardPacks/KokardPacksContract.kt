/*
 * Declares the view and presenter contract for the screen that shows the plastic and virtual pack
 * prices.
 */
package com.syrotra.cards.screens.main.presentation.kokardPacks

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.ServerPrice

interface KokardPacksContract {

    interface View : CommonRequestCallback {

        /**
         * Receives both pack prices together, in a single call, once the presenter has loaded
         * them.
         */
        fun setPrices(plasticPrice: ServerPrice, virtualPrice: ServerPrice)
    }

    interface Presenter : ICommonPresenter<View>, CommonPresenterCallback {

        fun init()
    }
}
