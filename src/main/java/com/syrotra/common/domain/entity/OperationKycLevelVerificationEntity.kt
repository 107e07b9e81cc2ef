/*
 * Works out whether the profile has completed the KYC levels an operation requires. The
 * three-argument apply looks up the selected operation in the settings list and derives an
 * OperationKycLevelVerificationDto from its constraint and permitted levels. The generic apply
 * runs this for a view model and writes the constraint, permitted list and reason back onto it.
 */
package com.syrotra.common.domain.entity

import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel

object OperationKycLevelVerificationEntity {

    fun <T : OperationKycVerificationViewModel> apply(
        viewModel: T?,
        operations: List<OperationSettingsData>?
    ): T? {
        // Without selected settings, the view model is returned untouched. If there are selected
        // settings but no match in operations, dto is null, so the constraint and list become null
        // and the reason becomes None.
        if (viewModel != null && viewModel.operationSettingsData != null) {
            val dto = apply(viewModel.profile,
                operations,
                viewModel.operationSettingsData)
            viewModel.constraint = dto?.constraint
            viewModel.kycLevelPermissibleList = dto?.kycLevelPermissibleList
            viewModel.inactiveReason = dto?.inactiveReason ?: InactiveReason.None
        }
        return viewModel
    }

    fun apply(
        profile: Profile?,
        operations: List<OperationSettingsData>?,
        operationSettingsData: OperationSettingsData?
    ): OperationKycLevelVerificationDto? {
        // Matches by equality, so a null list or a list with no equal entry gives a null result.
        val opSetting = operations?.find {it == operationSettingsData }
        return opSetting?.let {
            val dto = OperationKycLevelVerificationDto()
            dto.constraint = it.constraint
            dto.kycLevelPermissibleList = it.kycLevelPermissibleList

            // A constraint takes precedence over the profile, and verifying is checked before
            // rejected. A null permitted list leaves the reason None.
            if (it.constraint == InactiveReason.KycVerifying.value) {
                dto.inactiveReason = InactiveReason.KycVerifying
            } else if (it.constraint == InactiveReason.KycRejected.value) {
                dto.inactiveReason = InactiveReason.KycRejected
            } else if (it.kycLevelPermissibleList != null) {
                val permittedList = it.kycLevelPermissibleList!!
                val completedList = profile?.completedKycLevelList ?: arrayListOf()

                // An empty permitted list is always satisfied. Otherwise the lowest missing level
                // is reported: permitted [KYC_1, KYC_2] with completed [KYC_0, KYC_1] gives
                // Kyc2Required.
                if (completedList.containsAll(permittedList)) {
                    dto.inactiveReason = InactiveReason.None
                } else if (permittedList.contains(KycLevel.KYC_0) && !completedList.contains(
                        KycLevel.KYC_0)) {
                    dto.inactiveReason = InactiveReason.Kyc0Required
                } else if (permittedList.contains(KycLevel.KYC_1) && !completedList.contains(
                        KycLevel.KYC_1)) {
                    dto.inactiveReason = InactiveReason.Kyc1Required
                } else if (permittedList.contains(KycLevel.KYC_2) && !completedList.contains(KycLevel.KYC_2)) {
                    dto.inactiveReason = InactiveReason.Kyc2Required
                } else {
                    dto.inactiveReason = InactiveReason.None
                }
            }

            dto
        }

    }

}
