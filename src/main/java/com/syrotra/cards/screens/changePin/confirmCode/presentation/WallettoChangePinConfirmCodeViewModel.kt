/*
 * Runs the SMS confirmation step of a card PIN change. At construction it injects its interactors,
 * loads the profile to fill the phone header, and then requests a code. Input arrives through
 * onCodeUpdated, and at four digits verifyCode sends the card id and code. On success it publishes
 * the code through confirmCodeSuccess; on failure it clears the input and reports the error.
 * canResendCode keeps refreshSmsCode from sending a second request, and the card id it sends is
 * whatever setup stored before the profile response arrived.
 */
package com.syrotra.cards.screens.changePin.confirmCode.presentation

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.changePin.confirmCode.domain.entity.PhoneFormatEntity
import com.syrotra.cards.screens.changePin.confirmCode.domain.entity.PinCodeEntity
import com.syrotra.cards.screens.changePin.confirmCode.domain.entity.ResendSmsEntity
import com.syrotra.cards.screens.changePin.confirmCode.domain.interactor.ConfirmCodeInteractor
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.ProfileInteractor
import javax.inject.Inject

import okhttp3.ResponseBody

class WallettoChangePinConfirmCodeViewModel : CommonViewModel<WallettoChangePinConfirmCodeViewState>(),
    WallettoChangePinConfirmCodeContract.ViewModel {
    @Inject
    lateinit var confirmCodeInteractor: ConfirmCodeInteractor

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    init {
        viewModelComponent.inject(this)
        // Injection must come first, because setupInteractors reads the lateinit fields.
        setupInteractors(confirmCodeInteractor, profileInteractor)
        // This lets the first refreshSmsCode call, made from the profile callback, pass its guard.
        viewState.canResendCode = true
        profileInteractor.getSingleProfile(
            true,
            object : JICommonNetworkResponse<Profile> {
                override fun onResponseSuccess(result: Profile) {
                    PhoneFormatEntity.apply(viewState, result.mobile, result.email)
                    refreshSmsCode()
                }
            }
        )
    }

    private fun startTimer() {
        // Resend stays blocked from here on; this class sets canResendCode back to true only in
        // init.
        viewState.canResendCode = false
        viewState.resendTextColorRes.value = R.color.darkterium_50
        // Each tick of the 60 countdown is handed to ResendSmsEntity together with the view state.
        confirmCodeInteractor.starTimer(60) { time ->
            ResendSmsEntity.onTimerUpdated(viewState, time)
        }
    }

    private fun verifyCode() {
        // A missing card id or code is sent as an empty string rather than skipped.
        confirmCodeInteractor.verifyPinCode(
            viewState.cardId ?: "",
            viewState.confirmCode.value?.confirmCode ?: "",
            object : JICommonNetworkResponse<Wallet> {
                override fun onResponseSuccess(result: Wallet) {
                    viewState.confirmCodeSuccess.value = viewState.confirmCode.value?.confirmCode
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(it: ApiError) {
                    // Clearing the code first makes the user retype all four digits before onError
                    // reports the failure.
                    onCodeUpdated("")
                    onError(it)
                }
            }
        )
    }

    override fun onCodeUpdated(code: String?) {
        PinCodeEntity.apply(viewState, code)
        // A null code counts as length 0. For example, "123" does nothing, while "1234" triggers
        // verification.
        if ((viewState.confirmCode.value?.confirmCode?.length ?: 0) == 4) verifyCode()
    }

    override fun refreshSmsCode() {
        // A second call made while a request is pending or the timer runs returns here without a
        // request.
        if (viewState.canResendCode != true) return
        viewState.canResendCode = false
        confirmCodeInteractor.getConfirmCodeForChangePin(
            viewState.cardId ?: "",
            object : JICommonNetworkResponse<ResponseBody> {
                override fun onResponseSuccess(result: ResponseBody) {
                    // The timer starts on both success and error, so a resend is blocked after
                    // either outcome.
                    startTimer()
                    PinCodeEntity.apply(viewState, "")
                    // This emits a signal that a fresh code was sent, after the input was cleared
                    // above.
                    viewState.refreshedCode.value = Unit
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(it: ApiError) {
                    onError(it)
                    startTimer()
                }
            })
    }

    override fun setup(cardId: String?) {
        viewState.cardId = cardId
    }

    override fun commonGetViewState() = viewState

    override fun initViewState() = WallettoChangePinConfirmCodeViewState()
}
