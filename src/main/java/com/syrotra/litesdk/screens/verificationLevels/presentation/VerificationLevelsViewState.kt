/*
 * Holds the verification levels screen state and keeps the derived per-level data in step with its
 * inputs. Four source fields (limits, profile, kyc1, kyc2) feed a MediatorLiveData, and any change
 * to one of them runs KycEntity.update on the whole state. That update is expected to fill the
 * three verification-state fields and the three KycLevelViewInitDto fields.
 */
package com.syrotra.litesdk.screens.verificationLevels.presentation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.litesdk.screens.verificationLevels.domain.entity.KycEntity
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.dto.KycLevelViewInitDto
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.dto.KycState

class VerificationLevelsViewState : CommonViewState() {

    val kycLimitsResponse: MutableLiveData<KycLimitsResponse> = MutableLiveData()

    /**
     * Declared var, but updater observes the instance it was given at init, so new data must be
     * set on this LiveData rather than by reassigning the field.
     */
    var profile: MutableLiveData<Profile> = MutableLiveData()
    var kyc1: MutableLiveData<Kyc1> = MutableLiveData()
    val kyc2: MutableLiveData<Kyc2> = MutableLiveData()

    /**
     * All three levels start as CanApproved until KycEntity.update sets something else.
     */
    val contactVerificationState: MutableLiveData<KycState> = MutableLiveData(KycState.CanApproved)
    val identityVerificationState: MutableLiveData<KycState> = MutableLiveData(KycState.CanApproved)
    val residenceVerificationState: MutableLiveData<KycState> = MutableLiveData(KycState.CanApproved)

    val contactKycLevel: MutableLiveData<KycLevelViewInitDto> = MutableLiveData()
    val identityKycLevel: MutableLiveData<KycLevelViewInitDto> = MutableLiveData()
    val residenceKycLevel: MutableLiveData<KycLevelViewInitDto> = MutableLiveData()

    // Recomputes the KYC levels whenever any of the source data changes
    val updater: MediatorLiveData<Unit> = MediatorLiveData()

    /**
     * MediatorLiveData observes its sources only while updater itself has an active observer, so
     * KycEntity.update runs only while something observes updater. When that starts, each source
     * that already holds a value fires once. For example, with profile and kyc1 set, update runs
     * twice.
     */
    init {
        updater.addSource(kycLimitsResponse) { KycEntity.update(this) }
        updater.addSource(profile) { KycEntity.update(this) }
        updater.addSource(kyc1) { KycEntity.update(this) }
        updater.addSource(kyc2) { KycEntity.update(this) }
    }

}
