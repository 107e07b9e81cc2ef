/*
 * Declares the view and presenter sides of the Kokard apply screen. Status results go back to the
 * view as the shared KokardApplyViewModel.
 */
package com.syrotra.cards.screens.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback

interface KokardApplyContract {

    interface View : CommonRequestCallback {
        fun updateKokardApplyStatus(vm: KokardApplyViewModel?)
        fun updatePreopderStatus(vm: KokardApplyViewModel?)
    }

    interface Presenter : CommonPresenterCallback {
        fun getViewModel(): KokardApplyViewModel?

        fun updateKokardApplyStatus()
        /**
         * Unlike updateKokardApplyStatus, this variant takes the fragment that should receive the
         * result as an argument.
         */
        fun updatePreopderStatus(view: KokardApplyFragment)
    }
}
