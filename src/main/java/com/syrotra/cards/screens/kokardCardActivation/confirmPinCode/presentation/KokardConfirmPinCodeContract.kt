/*
 * Defines both sides of the confirm-code screen: the View redraws from view models and swaps
 * fragments, while the Presenter takes input, resend and timer events and holds the
 * KokardConfirmPinCodeViewModel.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation

import android.os.Bundle
import com.syrotra.cards.screens.kokardCardActivation.CardActivationViewModel
import com.syrotra.cards.screens.loadCard.domain.dto.PinStatus
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface KokardConfirmPinCodeContract {

    interface View : CommonRequestCallback {

        fun updateUI(viewModel: KokardConfirmPinCodeViewModel)

        fun updateConfirmCodeTextColor(viewModel: KokardConfirmPinCodeViewModel)

        fun updateResendTextColor(viewModel: KokardConfirmPinCodeViewModel)

        fun updateResendText(viewModel: KokardConfirmPinCodeViewModel)

        fun showPhone(viewModel: KokardConfirmPinCodeViewModel)

        /**
         * Takes the shared CardActivationViewModel rather than this screen's model.
         */
        fun updateProgress(viewModel: CardActivationViewModel)

        fun showFragment(fragmentId: Int, args: Bundle? = null)
    }

    interface Presenter : ICommonPresenter<View>, CommonPresenterCallback {

        /**
         * ConfirmCodeInteractor.exec reads this to build the confirm request.
         */
        fun getViewModel(): KokardConfirmPinCodeViewModel

        fun onConfirmCodeFailed()

        fun clearCode()

        fun onCodeUpdated(code: String?)

        fun onCodeResent()

        fun resendCode()

        /**
         * The fragment calls this after its listeners are set, passing null when no PinStatus
         * argument was given.
         */
        fun init(pinStatus: PinStatus?)

        fun startTimer()
    }
}
