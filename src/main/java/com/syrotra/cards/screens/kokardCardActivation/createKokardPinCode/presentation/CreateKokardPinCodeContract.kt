/*
 * Defines the two sides of the PIN creation screen. The fragment forwards each text change to
 * onCodeUpdated, and the presenter answers by pushing the view model back through updateUI,
 * updateConfirmCodeTextColor, updateProgress or goBack.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation

import android.os.Bundle

import com.syrotra.cards.screens.kokardCardActivation.CardActivationViewModel
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface CreateKokardPinCodeContract {

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {
        fun getViewModel(): CreateKokardPinCodeViewModel
        /**
         * Called once the view is attached, with the confirm code taken from the fragment's
         * arguments; it may be null when no argument was passed.
         */
        fun init(confirmCode: String?)
        fun onCodeUpdated(code: String?)
        /**
         * Marks the entered code as rejected by switching the digit text color; the next edit
         * resets it.
         */
        fun onConfirmCodeFailed()
    }

    interface View : CommonRequestCallback {
        fun showFragment(fragmentId: Int, args: Bundle? = null)
        fun updateUI(viewModel: CreateKokardPinCodeViewModel)
        fun updateProgress(viewModel: CardActivationViewModel)
        fun goBack()
        fun updateConfirmCodeTextColor(viewModel: CreateKokardPinCodeViewModel)
    }
}
