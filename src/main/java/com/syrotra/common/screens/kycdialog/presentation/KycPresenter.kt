/*
 * Loads the KYC reject reason for the dialog when KYC was rejected. setup fetches the profile,
 * then picks one of two interactors based on the completed KYC levels. On success it passes this
 * presenter's KycViewModel to the view through onReasonUpdated. The three interactors are also
 * passed to the CommonPresenter constructor.
 */
package com.syrotra.common.screens.kycdialog.presentation

import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter
import com.syrotra.common.screens.kycdialog.domain.interactor.KycInteractor
import com.syrotra.common.screens.kycdialog.domain.interactor.KycResidenceInteractor

class KycPresenter(
    private val profileInteractor: ProfileInteractor,
    var kycInteractor: KycInteractor,
    var keyResidenceInteractor: KycResidenceInteractor
) :
    CommonPresenter<KycContract.View, CommonInteractor>(
        profileInteractor,
        kycInteractor,
        keyResidenceInteractor
    ), KycContract.Presenter {
    /**
     * A single instance lives as long as the presenter. Both success callbacks pass this object to
     * the view, not the model they receive.
     */
    override val viewModel: KycViewModel = KycViewModel()

    override fun setup(inactiveReason: InactiveReason?) {
        // Any other reason, including null, returns at once without a profile request.
        if (inactiveReason == InactiveReason.KycRejected) {
            // Only success callbacks are supplied here and in the exec calls below.
            profileInteractor.getProfile(true, object : JICommonNetworkResponse<Profile> {
                override fun onResponseSuccess(profile: Profile) {
                    // The reject reason is loaded from the highest completed KYC level
                    if (profile.completedKycLevelList?.contains(KycLevel.KYC_1) == true) {
                        // KYC_1 is checked before KYC_0, so if both are completed only
                        // keyResidenceInteractor runs. A null or empty list runs neither interactor.
                        keyResidenceInteractor.exec(this@KycPresenter, object : JICommonNetworkResponse<KycViewModel> {
                            override fun onResponseSuccess(model: KycViewModel) {
                                // The model argument goes unused. If no view is attached when the
                                // response arrives, view is null and the update is dropped.
                                view?.onReasonUpdated(viewModel)
                            }
                        })
                    } else if (profile.completedKycLevelList?.contains(KycLevel.KYC_0) == true) {
                        // Reached only when KYC_1 is not in the list and KYC_0 is.
                        kycInteractor.exec(this@KycPresenter, object : JICommonNetworkResponse<KycViewModel> {
                            override fun onResponseSuccess(model: KycViewModel) {
                                // Same handling as the KYC_1 branch: the view receives the
                                // presenter's own viewModel field.
                                view?.onReasonUpdated(viewModel)
                            }
                        })
                    }
                }
            })
        }
    }
}
