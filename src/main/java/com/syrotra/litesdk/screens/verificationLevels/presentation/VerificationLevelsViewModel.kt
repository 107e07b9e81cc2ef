/*
 * Backs the verification levels screen. load fires four independent requests for the profile,
 * KYC1, KYC2 and the limits, and writes each answer into its own view-state value. The two start
 * functions open the identity or proof-of-residence screen through the navigation manager. The
 * interactors are injected in init and handed to setupInteractors there, so they are set before
 * any call to load.
 */
package com.syrotra.litesdk.screens.verificationLevels.presentation

import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.interactors.Kyc1Interactor
import com.syrotra.common.domain.interactors.Kyc2Interactor
import com.syrotra.common.domain.interactors.KycLimitsInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel
import javax.inject.Inject

/**
 * Loads the profile, both KYC levels and the limits; VerificationLevelsViewState works the level
 * states out as each arrives.
 */
class VerificationLevelsViewModel : CommonViewModel<VerificationLevelsViewState>() {
    @Inject
    lateinit var kycInteractor: Kyc1Interactor

    @Inject
    lateinit var kycResidenceInteractor: Kyc2Interactor

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var kycLimitsInteractor: KycLimitsInteractor

    init {
        // Injection must come first: reading the lateinit fields in setupInteractors before they
        // are set would throw.
        viewModelComponent.inject(this)
        setupInteractors(kycInteractor, kycResidenceInteractor, profileInteractor, kycLimitsInteractor)
    }

    override fun initViewState() = VerificationLevelsViewState()

    /**
     * The requests are not chained, so their answers can land in any order. The fragment also
     * passes load as the contact flow's callback, and each new call writes every value afresh.
     */
    fun load() {
        profileInteractor.getSingleProfile(false, JICommonNetworkResponse<Profile> { viewState.profile.value = it })
        kycInteractor.getKyc1(JICommonNetworkResponse<Kyc1> { viewState.kyc1.value = it })
        kycResidenceInteractor.getKyc2(JICommonNetworkResponse<Kyc2> { viewState.kyc2.value = it })
        kycLimitsInteractor.getLimits(JICommonNetworkResponse<KycLimitsResponse> { viewState.kycLimitsResponse.value = it })
    }

    fun startIdentityVerification() {
        navigationManager.openScreen(Screens.IDENTITY_VERIFICATION)
    }

    fun startResidenceVerification() {
        navigationManager.openScreen(Screens.PROOF_OF_RESIDENCE)
    }
}
