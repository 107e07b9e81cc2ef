/*
 * Runs a confirmation-code screen. init loads the profile, shows the contact details, then asks
 * confirmCodeInteractor to send a code and starts the resend countdown. Every step writes to the
 * shared viewModel and then pushes it to the view. Typed digits go through onCodeUpdated, which
 * navigates to PIN creation once six characters are present. canResendCode gates resendCode, which
 * reruns init; the flag is cleared when the timer starts and set again when it finishes or the
 * profile request fails.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation

import android.os.Bundle

import com.syrotra.cards.R
import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.domain.entity.PhoneFormatEntity
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.domain.entity.PinCodeEntity
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.domain.interactor.ConfirmCodeInteractor
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation.CreateKokardPinCodeFragment
import com.syrotra.cards.screens.loadCard.domain.dto.PinStatus
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.presentors.CommonPresenter
import com.syrotra.common.utils.FormattedString

class KokardConfirmPinCodePresenter(
        private val profileInteractor: ProfileInteractor,
        private val confirmCodeInteractor: ConfirmCodeInteractor,
        private val cardActivationPresenter: CardActivationPresenter
) :
        CommonPresenter<KokardConfirmPinCodeContract.View, CommonInteractor>(profileInteractor, confirmCodeInteractor),
        KokardConfirmPinCodeContract.Presenter {

    /**
     * The only screen state; callbacks mutate it and getViewModel hands the same instance out.
     */
    internal var viewModel = KokardConfirmPinCodeViewModel()

    override fun init(pinStatus: PinStatus?) {
        viewModel.pinStatus = pinStatus
        profileInteractor.getSingleProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(profile: Profile) {
                PhoneFormatEntity.apply(viewModel, profile.mobile, profile.email)
                view?.showPhone(viewModel)
                // The code request is made only inside the profile success callback, so showPhone
                // runs before any code-send result reaches the view.
                confirmCodeInteractor.exec(this@KokardConfirmPinCodePresenter, object : JICommonNetworkResponse<KokardConfirmPinCodeViewModel> {
                    override fun onResponseSuccess(response: KokardConfirmPinCodeViewModel?) {
                        startTimer()
                        // After a new code is sent, the entered code is reset to empty.
                        PinCodeEntity.apply(viewModel, "")
                        view?.updateUI(viewModel)
                    }
                }, object : JICommonNetworkErrorResponse {
                    override fun onResponseError(apiError: ApiError) {
                        // With CHANGING status a send error goes straight to the success screen;
                        // otherwise the error is shown and the countdown still starts, so
                        // resending becomes possible later.
                        if (viewModel.pinStatus == PinStatus.CHANGING) {
                            navigationManager.navigateTo(R.id.createKokardPinSuccessFragment)
                        } else {
                            onError(apiError)
                            startTimer()
                        }
                    }
                })
            }
        }, object : JICommonNetworkErrorResponse {
            override fun onResponseError(apiError: ApiError) {
                // No code was sent, so resending is allowed again.
                viewModel.canResendCode = true
                onError(apiError)
            }
        })
        // Runs at the end of init whatever the request outcomes.
        view?.updateProgress(cardActivationPresenter.viewModel)
    }

    override fun resendCode() {
        // The flag is cleared before init, so repeated taps while a send is under way are ignored.
        if (viewModel.canResendCode) {
            viewModel.canResendCode = false
            init(viewModel.pinStatus)
        }
    }

    override fun onCodeUpdated(code: String?) {
        // Restores black only when a failure left it red, so ordinary typing does not trigger a
        // colour update.
        if (viewModel.codeTextColorRes != R.color.black) {
            viewModel.codeTextColorRes = R.color.black
            view?.updateConfirmCodeTextColor(viewModel)
        }
        PinCodeEntity.apply(viewModel, code)
        view?.updateUI(viewModel)
        // navigate to create pin code, if code last num entered
        if (viewModel.confirmCode?.length == 6) {
            val bundle = Bundle()
            bundle.putString(CreateKokardPinCodeFragment.ARG_CONFIRM_CODE, viewModel.confirmCode)
            navigationManager.navigateTo(R.id.createKokardPinCodeFragment, bundle)
        }
    }

    override fun getViewModel(): KokardConfirmPinCodeViewModel {
        return viewModel
    }

    override fun onConfirmCodeFailed() {
        viewModel.codeTextColorRes = R.color.red
        view?.updateConfirmCodeTextColor(viewModel)
    }

    override fun clearCode() {
        // The stored code is cleared first, then null is passed through onCodeUpdated to refresh
        // the digits and colour.
        viewModel.confirmCode = ""
        onCodeUpdated(null)
    }

    override fun onCodeResent() {
        viewModel.codeTextColorRes = R.color.black
        view?.updateConfirmCodeTextColor(viewModel)
        onCodeUpdated("")
        startTimer()
    }

    override fun startTimer() {
        viewModel.canResendCode = false
        // The callback rebuilds the countdown text from each time value and re-enables resending
        // once it reaches 1 or less.
        confirmCodeInteractor.starTimer(60) { time: Int ->
            viewModel.resendText = FormattedString.v_sms_input_resend_pattern_text(time.toString())
            view?.updateResendText(viewModel)
            if (time <= 1)
                finishResendTimer()
        }
        viewModel.resendTextColorRes = R.color.darkterium_50
        view?.updateResendTextColor(viewModel)
    }

    /**
     * Undoes startTimer: the flag, colour and text go back to the ready-to-resend state.
     */
    private fun finishResendTimer() {
        viewModel.canResendCode = true
        viewModel.resendTextColorRes = R.color.blueterium_100
        viewModel.resendText = SyrotraCommon.getString(R.string.v_sms_input_resend_text)
        view?.updateResendText(viewModel)
        view?.updateResendTextColor(viewModel)
    }
}
