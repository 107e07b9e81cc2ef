/*
 * Turns the profile, KYC status and limit data in VerificationLevelsViewState into display state
 * for three level views. update works out each level's KycState in a chain, each level gated on
 * the one before being Approved, then builds each view's texts and images through initDto. Missing
 * values count as not done, so update can run before every source has loaded.
 */
package com.syrotra.litesdk.screens.verificationLevels.domain.entity

import androidx.core.text.HtmlCompat
import com.syrotra.common.data.api.kyc.dto.KycLevelStatus
import com.syrotra.common.data.api.kyc.limits.KycLimit
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.litesdk.R
import com.syrotra.litesdk.SyrotraLiteSDK
import com.syrotra.litesdk.screens.verificationLevels.presentation.VerificationLevelsViewState
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.dto.KycLevelViewInitDto
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.dto.KycState

/**
 * Works out the three verification levels from whatever has loaded so far: contact details
 * (KYC 0, from the profile), identity (KYC 1) and residence (KYC 2). A level can only be started
 * once the one before it is approved.
 */
object KycEntity {

    /**
     * Maps a server status to a display state; null and any status not listed give CanApproved,
     * the state a level can be started from.
     */
    fun stateOf(status: KycLevelStatus?): KycState = when (status) {
        KycLevelStatus.APPROVED -> KycState.Approved
        KycLevelStatus.SENT_TO_PROVIDER, KycLevelStatus.READY_FOR_SUBMIT -> KycState.Pending
        KycLevelStatus.REJECTED, KycLevelStatus.DENIED -> KycState.Rejected
        else -> KycState.CanApproved
    }

    fun update(viewState: VerificationLevelsViewState) {
        val profile = viewState.profile.value
        // Contact details count as approved only when the profile lists KYC_0 as completed. A
        // missing profile or list gives CanApproved.
        val contact = if (profile?.completedKycLevelList?.contains(KycLevel.KYC_0) == true) KycState.Approved else KycState.CanApproved
        // Example: KYC_0 done, kyc1 APPROVED and kyc2 REJECTED give Approved, Approved, Rejected.
        // Without KYC_0, both later levels are CantApproved whatever their server status.
        val identity = if (contact != KycState.Approved) KycState.CantApproved else stateOf(viewState.kyc1.value?.status)
        val residence = if (identity != KycState.Approved) KycState.CantApproved else stateOf(viewState.kyc2.value?.status)
        viewState.contactVerificationState.value = contact
        viewState.identityVerificationState.value = identity
        viewState.residenceVerificationState.value = residence

        // Without a limits response, each limit is null and initDto shows a dash.
        val limits = viewState.kycLimitsResponse.value?.limits
        viewState.contactKycLevel.value = initDto(R.string.litesdk_kyc_contact_title, R.string.litesdk_kyc_contact_subtitle, limits?.kyc0Limit, null)
        viewState.identityKycLevel.value = initDto(R.string.litesdk_kyc_identity_title, R.string.litesdk_kyc_identity_subtitle, limits?.kyc1Limit, viewState.kyc1.value?.rejectFormattedMessage)
        viewState.residenceKycLevel.value = initDto(R.string.litesdk_kyc_residence_title, R.string.litesdk_kyc_residence_subtitle, limits?.kyc2Limit, viewState.kyc2.value?.rejectFormattedMessage)
    }

    private fun initDto(title: Int, subtitle: Int, limit: KycLimit?, rejectMessage: String?): KycLevelViewInitDto {
        // Example: 1000.00 with currency EUR becomes "1000 EUR"; stripTrailingZeros alone would
        // print 1E+3, and toPlainString prevents that. A null currency leaves a trailing space.
        val limitText = limit?.value?.let { "${it.stripTrailingZeros().toPlainString()} ${limit.currency.orEmpty()}" } ?: "-"
        // Only the rejected hint is parsed as HTML, with the reject message, or an empty string
        // when there is none, as its format argument; the other texts are plain strings.
        return KycLevelViewInitDto(
            title = SyrotraLiteSDK.getString(title),
            subtitle = SyrotraLiteSDK.getString(subtitle),
            limitTitle = SyrotraLiteSDK.getString(R.string.litesdk_kyc_limit_title),
            limitValueText = limitText,
            cantHint = SyrotraLiteSDK.getString(R.string.litesdk_kyc_cant_hint),
            canHint = SyrotraLiteSDK.getString(R.string.litesdk_kyc_can_hint),
            pendingHint = SyrotraLiteSDK.getString(R.string.litesdk_kyc_pending_hint),
            rejectedHint = HtmlCompat.fromHtml(
                SyrotraLiteSDK.appContext.getString(R.string.litesdk_kyc_rejected_hint, rejectMessage.orEmpty()),
                HtmlCompat.FROM_HTML_MODE_LEGACY),
            cantImage = R.drawable.litesdk_kyc_cant,
            canImage = R.drawable.litesdk_kyc_can,
            approvedImage = R.drawable.litesdk_kyc_approved
        )
    }
}
