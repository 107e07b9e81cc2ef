/*
 * Mutable state read and written by the help view model: the platform choice, the Ondato
 * identification id behind the once-only guard, one-shot events, and a flag for an open Ondato
 * session.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation

import androidx.lifecycle.MutableLiveData

import com.syrotra.common.data.api.kyc.dto.KycPlatform
import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class IdentityVerificationHelpViewState : CommonViewState() {
    var kycPlatform: KycPlatform = KycPlatform.COMMON
    var analyticsKycPlatform: AnalyticsKycPlatform = AnalyticsKycPlatform.COMMON
    /**
     * The initial "" is treated like null by the once-only guard; startOndatoKyc resets it to null
     * for each session.
     */
    var identificationId: String? = ""

    val onOndatoFinished = SingleLiveEvent<Boolean>()
    val onOndatoTryAgain = SingleLiveEvent<Any>()

    val successSending = MutableLiveData<Unit>()
    var isSendAnalyticsStartLocked = false
}
