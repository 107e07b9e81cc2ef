/*
 * Holds the observable state of the two-step authentication settings screen: the loaded profile,
 * the email confirmation progress, the session id and code, and the request and method used to
 * enable email-based MFA.
 */
package com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.data.api.syrotraProfile.dto.EnableMfaMethodRequest
import com.syrotra.common.data.api.syrotraProfile.dto.MfaMethod
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class TwoStepAuthenticationSettingsViewState : CommonViewState() {
    val profile: MutableLiveData<Profile> = MutableLiveData()
    /**
     * Recomputed from profile on each profile change; until a profile is posted this stays without
     * a value, not false.
     */
    val isTwoFAEnabled: LiveData<Boolean> = Transformations.map(profile) { it.enabled2FA }

    /**
     * Starts false, so the email counts as unconfirmed until something sets it.
     */
    val emailConfirmed: MutableLiveData<Boolean> = MutableLiveData(false)
    val twoFASessionId: MutableLiveData<String> = MutableLiveData()
    val confirmationCode: MutableLiveData<String> = MutableLiveData()

    val enable2faRequest: MutableLiveData<EnableMfaMethodRequest> = MutableLiveData()
    val emailMfaMethod: MutableLiveData<MfaMethod> = MutableLiveData()

    val onCodeResent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * No initial value, so observers see nothing until it is first set.
     */
    val checkerState = MutableLiveData<Boolean>()

}
