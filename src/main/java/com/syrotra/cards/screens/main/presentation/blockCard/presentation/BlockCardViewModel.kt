/*
 * Runs the SMS confirmation step for blocking a card. On creation it loads the profile, puts the
 * phone number into the header through BlockCardEntity, and then requests an SMS code for
 * viewState.cardId. Each four-character code the view passes to onCodeUpdated is sent to
 * blockCard: success pops back to the cards screen, while a rejection or error clears the input.
 * The canResendCode flag and a countdown from confirmCodeInteractor decide when another SMS may be
 * requested. setup(cardId) has to run before the profile response arrives, or the first SMS
 * request goes out with an empty id.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.presentation

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.changePin.confirmCode.domain.interactor.ConfirmCodeInteractor
import com.syrotra.cards.screens.main.presentation.blockCard.domain.entity.BlockCardEntity
import com.syrotra.cards.screens.main.presentation.blockCard.domain.entity.ResendSmsEntity
import com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor.BlockCardInteractor
import com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor.GetSmsForBlockCardInteractor
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.interactors.ProfileInteractor
import javax.inject.Inject

class BlockCardViewModel : CommonViewModel<BlockCardViewState>(), BlockCardContract.ViewModel {

    @Inject
    lateinit var confirmCodeInteractor: ConfirmCodeInteractor

    @Inject
    lateinit var blockCardInteractor: BlockCardInteractor

    @Inject
    lateinit var getSmsForBlockCardInteractor: GetSmsForBlockCardInteractor

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    init {
        viewModelComponent.inject(this)
        setupInteractors(
            getSmsForBlockCardInteractor,
            profileInteractor,
            blockCardInteractor
        )
        // The view state starts with this flag false, so it is set here to let the first
        // refreshSmsCode call after the profile loads pass its guard.
        viewState.canResendCode = true
        profileInteractor.getSingleProfile(true,
            object : JICommonNetworkResponse<Profile> {
                override fun onResponseSuccess(response: Profile) {
                    BlockCardEntity.onPhoneLoaded(viewState, response.mobile)
                    refreshSmsCode()
                }
            })
    }

    private fun startTimer() {
        // Locks resending for as long as the countdown runs; ResendSmsEntity receives every tick
        // to update the resend label.
        viewState.canResendCode = false
        viewState.resendTextColorRes.value = R.color.darkterium_50
        // 60 is the value the countdown starts from.
        confirmCodeInteractor.starTimer(60) {
            ResendSmsEntity.onTimerUpdated(viewState, it)
        }
    }

    private fun verifyCode(code: String) {
        blockCardInteractor.blockCard(
            viewState.cardId, code,
            object : JICommonNetworkResponse<CommonSyrotraResponse> {
                override fun onResponseSuccess(response: CommonSyrotraResponse) {
                    // A response can arrive without a transport error and still report failure;
                    // that case is handled like an error, except that onError is not called.
                    if (response.isSuccess()) {
                        navigationManager.popBackStack(Screens.CARDS)
                    } else {
                        onCodeUpdated("")
                        // Fires a one-shot event so the view empties its code field for a new
                        // attempt.
                        viewState.clearCodeInput.call()
                    }
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(error: ApiError) {
                    onCodeUpdated("")
                    viewState.clearCodeInput.call()
                    onError(error)
                }
            })
    }

    override fun onCodeUpdated(code: String?) {
        // Only a code of exactly four characters is sent: "123" or null is ignored, and "1234"
        // triggers blockCard.
        if (code != null && code.length == 4) {
            verifyCode(code)
        }
    }

    override fun refreshSmsCode() {
        // The flag is cleared before the request is sent, so repeated taps while a request is in
        // flight return here instead of sending duplicate SMS requests.
        if (!viewState.canResendCode) return
        viewState.canResendCode = false
        getSmsForBlockCardInteractor.getSmsCode(
            viewState.cardId ?: "",
            object : JICommonNetworkResponse<CommonSyrotraResponse> {
                override fun onResponseSuccess(response: CommonSyrotraResponse) {
                    startTimer()
                    // A one-shot event tells the view that a new code was sent.
                    viewState.refreshedCode.value = Unit
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(error: ApiError) {
                    onError(error)
                    // The countdown also starts after a failure, so resending stays locked for the
                    // same period either way.
                    startTimer()
                }
            }
        )
    }

    override fun setup(cardId: String?){
        viewState.cardId = cardId
    }

    override fun commonGetViewState() = viewState

    override fun initViewState() = BlockCardViewState()

}
