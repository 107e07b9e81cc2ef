/*
 * Stores a loaded profile in the KYC view model and locks fields by completed KYC levels: KYC_1
 * locks the name fields, and KYC_2 locks the country field.
 */
package com.syrotra.common.screens.kyc_0.domain.entity

import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.screens.kyc_0.presentation.KYC0ViewModel

object ProfileEntity {
    fun apply(viewModel: KYC0ViewModel?, profile: Profile): KYC0ViewModel? {
        viewModel?.profile = profile

        // A null level list counts as not completed, so the flags keep their current values.
        if (profile.completedKycLevelList?.contains(KycLevel.KYC_1) == true) {
            viewModel?.let {
                it.isFioEditable = false
            }
        }
        if (profile.completedKycLevelList?.contains(KycLevel.KYC_2) == true) {
            viewModel?.let {
                it.isCountryEditable = false
            }
        }

        return viewModel

    }
}
