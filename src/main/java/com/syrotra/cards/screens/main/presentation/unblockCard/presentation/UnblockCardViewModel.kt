/*
 * Drives the SMS flow for unblocking a card. On creation it injects its interactors, loads the
 * profile to show the phone number, and only then requests the first SMS code. Every code request
 * goes through refreshSmsCode, which is gated by canResendCode and starts a 60-second countdown
 * whether the request succeeds or fails. Typed input reaches verifyCode only at exactly four
 * characters. A successful response pops back to the cards screen, while a rejected code or a
 * network error clears the input field.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.changePin.confirmCode.domain.interactor.ConfirmCodeInteractor
import com.syrotra.cards.screens.main.presentation.unblockCard.domain.entity.ResendSmsEntity
import com.syrotra.cards.screens.main.presentation.unblockCard.domain.entity.UnblockCardEntity
import com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor.GetSmsForUnblockCardInteractor
import com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor.UnblockCardInteractor
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.interactors.ProfileInteractor
import javax.inject.Inject

class UnblockCardViewModel : CommonViewModel<UnblockCardViewState>(), UnblockCardContract.ViewModel {
    @Inject
    lateinit var getSmsForUnblockCardInteractor: GetSmsForUnblockCardInteractor

    @Inject
    lateinit var unblockCardInteractor: UnblockCardInteractor

    @Inject
    lateinit var confirmCodeInteractor: ConfirmCodeInteractor

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    init {
        viewModelComponent.inject(this)

        setupInteractors(getSmsForUnblockCardInteractor,
                unblockCardInteractor,
                profileInteractor)
        // The view state starts with this flag false, so it must be opened here or the first
        // refreshSmsCode call below would return at its guard.
        viewState.canResendCode = true

        profileInteractor.getSingleProfile(true,
                JICommonNetworkResponse<Profile> { profile ->
                    UnblockCardEntity.onPhoneLoaded(viewState, profile.mobile)
                    // The first SMS goes out with whatever cardId holds at this moment, so setup
                    // must run before the profile response arrives or the request uses an empty
                    // id.
                    refreshSmsCode()
                })
    }

    /** Timer **/

    private fun startTimer() {
        viewState.canResendCode = false
        // Greys the resend text while the countdown runs; the view state's initial colour is
        // blueterium_100.
        viewState.resendTextColorRes.value = com.syrotra.cards.R.color.darkterium_50
        confirmCodeInteractor.starTimer(60) { remainingTime ->
            ResendSmsEntity.onTimerUpdated(viewState, remainingTime)
        }
    }

    private fun verifyCode(code: String) {
        // Submits the four-digit code together with the card id set in setup.
        unblockCardInteractor.blockCard(viewState.cardId,
                code,
                JICommonNetworkResponse { response ->
                    if (response.isSuccess())
                        navigationManager.popBackStack(Screens.CARDS)
                    else {
                        // code was wrong
                        onCodeUpdated("")
                        // Clears the input so the user can retype the code after a rejection.
                        viewState.clearCodeInput.call()
                    }
                },
                JICommonNetworkErrorResponse { e ->
                    onCodeUpdated("")
                    viewState.clearCodeInput.call()
                    onError(e)
                })
    }

    /** Methods **/

    override fun setup(cardId: String?) {
        viewState.cardId = cardId
    }

    override fun refreshSmsCode() {
        // Drops repeated taps while a request or countdown is active.
        if (!viewState.canResendCode) return
        viewState.canResendCode = false
        // A null card id is sent as an empty string rather than skipping the request.
        getSmsForUnblockCardInteractor.getSmsCode(viewState.cardId ?: "",
                { response ->
                    startTimer()
                    viewState.apply {
                        clearCodeInput.call()
                        onRefreshCodeClicked.setValue(Unit)
                    }
                },
                { error ->
                    onError(error)
                    // The countdown also starts on failure, so retries stay throttled even when
                    // sending fails.
                    startTimer()
                })
    }

    override fun onCodeUpdated(codeStr: String?) {
        // Null input or any other length is ignored; for example, "123" does nothing, while "1234"
        // triggers verification.
        if (codeStr != null && codeStr.length == 4)
            verifyCode(codeStr)
    }

    override fun commonGetViewState() = viewState

    override fun initViewState(): UnblockCardViewState = UnblockCardViewState()

}
