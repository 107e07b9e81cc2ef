/*
 * Drives a screen where the user types a four-digit SMS code to confirm a secret phrase change for
 * a card. On creation it injects its interactors and binds the typed code to a
 * SavedStateHandle-backed LiveData. It then loads the profile to build the phone header, starts a
 * 60-second resend countdown and clears the code. Every code change goes through onCodeUpdated,
 * which verifies once four characters are present; success publishes the code in
 * confirmCodeSuccess, and rejection or error clears the entry. setup should supply the card id
 * before verify or resend, since a null id is sent as an empty string.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation

import androidx.lifecycle.SavedStateHandle

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.ConfirmCode
import com.syrotra.cards.data.api.dto.WallettoCheckChangeSecretPhraseSmsCodeRequest
import com.syrotra.cards.screens.changePin.confirmCode.domain.interactor.ConfirmCodeInteractor
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseGetSmsInteractor
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseVerifySmsInteractor
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.domain.entity.PhoneFormatEntity
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.domain.entity.PinCodeEntity
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.domain.entity.ResendSmsEntity
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.ProfileInteractor

import javax.inject.Inject

class WallettoChangeSecretPhraseConfirmCodeViewModel(val state: SavedStateHandle) :
    CommonViewModel<WallettoChangeSecretPhraseConfirmCodeViewState>(),
    WallettoChangeSecretPhraseConfirmCodeContract.ViewModel {

    companion object {
        /**
         * Key under which the entered code is kept in the SavedStateHandle.
         */
        val SAVE_STATE_CONFIRM_CODE = "SAVE_STATE_CONFIRM_CODE"
    }

    @Inject
    lateinit var wallettoChangeSecretPhraseGetSmsInteractor: WallettoChangeSecretPhraseGetSmsInteractor

    @Inject
    lateinit var wallettoChangeSecretPhraseVerifySmsInteractor: WallettoChangeSecretPhraseVerifySmsInteractor

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var confirmCodeInteractor: ConfirmCodeInteractor

    init {
        // Must run first, because the lateinit interactor fields throw until injection assigns
        // them.
        viewModelComponent.inject(this)
        setupInteractors(
            wallettoChangeSecretPhraseGetSmsInteractor,
            wallettoChangeSecretPhraseVerifySmsInteractor,
            profileInteractor
        )

        // Replaces the view state's default code LiveData with one held by the SavedStateHandle,
        // starting from an empty ConfirmCode, so PinCodeEntity writes go into saved state.
        viewState.confirmCode = state.getLiveData(SAVE_STATE_CONFIRM_CODE, ConfirmCode())

        // Only a success callback is given here, so the header, countdown and code reset happen
        // only once the profile loads.
        profileInteractor.getSingleProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(response: Profile) {
                PhoneFormatEntity.apply(viewState, response.mobile, response.email)
                startTimer()
                PinCodeEntity.apply(viewState, "", state)
            }
        })
    }

    /**
     * Blocks resending and dims the label for the countdown; each tick is handed to
     * ResendSmsEntity to update the resend text.
     */
    private fun startTimer() {
        viewState.canResendCode = false
        viewState.resendTextColorRes.value = R.color.darkterium_50
        confirmCodeInteractor.starTimer(
            60,
            { ResendSmsEntity.onTimerUpdated(viewState, it) })
    }

    /**
     * Sends whatever code is currently held; onCodeUpdated only calls this when that code is four
     * characters long.
     */
    private fun verifyCode() {
        wallettoChangeSecretPhraseVerifySmsInteractor.checkSmsCode(
            viewState.cardId ?: "",
            WallettoCheckChangeSecretPhraseSmsCodeRequest(viewState.confirmCode.value?.confirmCode),
            object : JICommonNetworkResponse<CommonSyrotraResponse> {
                override fun onResponseSuccess(response: CommonSyrotraResponse) {
                    if (response.isSuccess()) {
                        viewState.confirmCodeSuccess.value =
                            viewState.confirmCode.value?.confirmCode
                    } else {
                        // A non-success reply clears the code so the user can retype; this call
                        // does not loop, because an empty code has length 0.
                        onCodeUpdated("")
                    }
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(error: ApiError) {
                    // The code is cleared before the error is reported, so the field is empty
                    // whatever onError shows.
                    onCodeUpdated("")
                    onError(error)
                }
            })
    }

    override fun onCodeUpdated(newCode: String?) {
        PinCodeEntity.apply(viewState, newCode, state)
        // Checks the value after PinCodeEntity has applied it, so "123" does nothing and "1234"
        // triggers verification.
        if (viewState.confirmCode.value?.confirmCode?.length == 4) {
            verifyCode()
        }
    }

    /**
     * Does not check canResendCode itself. On success it restarts the countdown, clears the typed
     * code and signals refreshedCode.
     */
    override fun refreshSmsCode() {
        wallettoChangeSecretPhraseGetSmsInteractor.getSmsCode(
            viewState.cardId ?: "",
            object : JICommonNetworkResponse<CommonSyrotraResponse> {
                override fun onResponseSuccess(response: CommonSyrotraResponse) {
                    startTimer()
                    PinCodeEntity.apply(viewState, "", state)
                    viewState.refreshedCode.value = Unit
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(error: ApiError) {
                    onError(error)
                }
            })
    }

    override fun setup(cardId: String?) {
        viewState.cardId = cardId
    }

    override fun initViewState() = WallettoChangeSecretPhraseConfirmCodeViewState()
    override fun commonGetViewState() = viewState
}
