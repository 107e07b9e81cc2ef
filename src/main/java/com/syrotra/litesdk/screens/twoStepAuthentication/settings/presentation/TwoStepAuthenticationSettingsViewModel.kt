package com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation

import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.syrotraProfile.dto.EnableMfaMethodRequest
import com.syrotra.common.data.api.syrotraProfile.dto.MfaMethodType
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.domain.interactors.SyrotraProfileInteractor
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Two-step authentication by e-mail (B20). Turning it on sends the confirmed e-mail as the method;
 * turning it off asks the server for a code first (mailed), which the code sheet takes, then sends
 * it back. Any refusal puts the switch back where the profile says it is.
 */
class TwoStepAuthenticationSettingsViewModel : CommonViewModel<TwoStepAuthenticationSettingsViewState>() {
    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var mfaMethodsInteractor: SyrotraProfileInteractor

    @Inject
    lateinit var activationMfaEmailInteractor: SyrotraProfileInteractor

    @Inject
    lateinit var activationMfaEmailConfirmInteractor: SyrotraProfileInteractor

    @Inject
    lateinit var resendEmailInteractor: SyrotraProfileInteractor

    init {
        viewModelComponent.inject(this)
        setupInteractors(profileInteractor, mfaMethodsInteractor, activationMfaEmailInteractor,
            activationMfaEmailConfirmInteractor, resendEmailInteractor)
    }

    override fun initViewState() = TwoStepAuthenticationSettingsViewState()

    private val restoreSwitch = JICommonNetworkErrorResponse { error: ApiError? ->
        viewState.checkerState.value = viewState.profile.value?.enabled2FA == true
        viewState.error.value = error ?: ApiError()
    }

    fun loadProfile() {
        profileInteractor.getSingleProfile(false, JICommonNetworkResponse<Profile> {
            viewState.profile.value = it
            viewState.checkerState.value = it?.enabled2FA == true
        })
    }

    /** The switch was moved by the user to [checked]. */
    fun onSwitchChanged(checked: Boolean) {
        val enabled = viewState.profile.value?.enabled2FA == true
        if (checked == enabled) return
        if (checked) {
            val request = EnableMfaMethodRequest(MfaMethodType.EMAIL.type, viewState.profile.value?.email.orEmpty())
            viewState.enable2faRequest.value = request
            activationMfaEmailInteractor.enableMFA(request, JICommonNetworkResponse<ResponseBody> { loadProfile() }, restoreSwitch)
        } else {
            mfaMethodsInteractor.disableMFA(JICommonNetworkResponse<ResponseBody> {
                viewState.twoFASessionId.value = "disable"
            }, restoreSwitch)
        }
    }

    /** The code mailed for turning two-step authentication off; a refusal goes to [onRefused] (the code sheet). */
    fun confirmDisable(code: String, onRefused: (ApiError) -> Unit) {
        viewState.confirmationCode.value = code
        activationMfaEmailConfirmInteractor.disableMFAConfirm(code, JICommonNetworkResponse<ResponseBody> {
            viewState.twoFASessionId.value = null
            loadProfile()
        }, JICommonNetworkErrorResponse { error: ApiError? ->
            viewState.checkerState.value = viewState.profile.value?.enabled2FA == true
            onRefused(error ?: ApiError())
        })
    }

    /** A new code for turning two-step authentication off (the server mails it again). */
    fun resendCode(onRefused: (ApiError) -> Unit) {
        mfaMethodsInteractor.disableMFA(JICommonNetworkResponse<ResponseBody> { viewState.onCodeResent.value = Unit },
            JICommonNetworkErrorResponse { error: ApiError? -> onRefused(error ?: ApiError()) })
    }

    fun cancelDisable() {
        viewState.twoFASessionId.value = null
        viewState.checkerState.value = viewState.profile.value?.enabled2FA == true
    }
}
