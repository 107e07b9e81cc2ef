/*
 * Holds state shared between the two-step authentication settings screen and its code-entry views
 * through a single CallbackSharedViewState. Plain LiveData carries values that persist, such as
 * the email and session id, while SingleLiveEvent fields carry actions such as resend,
 * confirmation and checker toggles.
 */
package com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel

class TwoFADialogSharedViewModel : CommonViewModel<TwoFADialogSharedViewModel.CallbackSharedViewState>() {

    override fun initViewState(): CallbackSharedViewState = CallbackSharedViewState()

    class CallbackSharedViewState : CommonViewState() {
        val email = MutableLiveData<String>()
        // Observers get a value only when email changes to something unequal to the last one, so
        // posting the same address twice notifies once.
        val currentEmail: LiveData<String> = Transformations.distinctUntilChanged(email)

        val twoFASessionId = MutableLiveData<String>()
        // The six digits the code sheet took, for the settings screen to send.
        val confirmationCode: SingleLiveEvent<String> = SingleLiveEvent()

        // These Unit events carry no data; only the fact that they fired matters.
        val onCodeResent: SingleLiveEvent<Unit> = SingleLiveEvent()
        val changeChecker: SingleLiveEvent<Boolean> = SingleLiveEvent()
        val resendCode: SingleLiveEvent<Unit> = SingleLiveEvent()
        val onEmailConfirmed: SingleLiveEvent<Unit> = SingleLiveEvent()
    }

}
