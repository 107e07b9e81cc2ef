package com.syrotra.common.data.api.kyc.dto

import com.syrotra.common.R
import com.syrotra.common.presentation.SyrotraCommon
import com.google.gson.annotations.SerializedName as aa2
import androidx.core.content.ContextCompat as k3

/**
 * value is a var, and getReason matches against it, so reassigning it at runtime changes which
 * strings map to this constant.
 */
enum class InactiveReason(var value: String) {
    @aa2("KYC_VERIFYING") KycVerifying("KYC_VERIFYING"),
    @aa2("KYC_DENIED") KycDenied("KYC_DENIED"),
    @aa2("KYC_REQUIRED") KycRequired("KYC_REQUIRED"),
    @aa2("KYC_REJECTED") KycRejected("KYC_REJECTED"),
    @aa2("LocationRestricted") LocationRestricted("LocationRestricted"),
    @aa2("ExchangeNotAvailable") ExchangeNotAvailable("ExchangeNotAvailable"),
    @aa2("LocationRestrictedTemporary") LocationRestrictedTemporary("LocationRestrictedTemporary"),
    @aa2("Beta") Beta("Beta"),
    @aa2("NotAllowed") NotAllowed("NotAllowed"),
    @aa2("CryptoRestrictionsCountry") CryptoRestrictionsCountry("CryptoRestrictionsCountry"),
    @aa2("MAINTENANCE") Maintenance("MAINTENANCE"),
    @aa2("UPDATE_APP") UpdateApp("UPDATE_APP"),
    @aa2("KYC0_REQUIRED") Kyc0Required("KYC0_REQUIRED"),
    @aa2("KYC1_REQUIRED") Kyc1Required("KYC1_REQUIRED"),
    @aa2("KYC1_REJECTED") Kyc1Rejected("KYC1_REJECTED"),
    @aa2("KYC2_REQUIRED") Kyc2Required("KYC2_REQUIRED"),
    @aa2("KYC2_REJECTED") Kyc2Rejected("KYC2_REJECTED"),
    @aa2("NONE") None("NONE");

    /**
     * Title string for the status dialog. NotAllowed, Kyc1Rejected, Kyc2Rejected and None fall to
     * else and share the country-restriction title.
     */
    val dialogTitleRes: Int
        get() = when (this) {
            KycVerifying -> R.string.f_profile_under_review_title
            KycDenied, KycRequired -> R.string.kycDialogRejectedTitle
            LocationRestricted -> R.string.kycDialogLocationRestrictedTitle
            LocationRestrictedTemporary -> R.string.coming_soon
            ExchangeNotAvailable -> R.string.coming_soon
            Beta -> R.string.kycDialogBetaTitle
            CryptoRestrictionsCountry -> R.string.kycDialogCountryTitle
            Maintenance -> R.string.kycDialogMaintenanceTitle
            UpdateApp -> R.string.update_required
            KycRejected -> R.string.f_verification_levels_identity_wrong_document_text
            Kyc0Required, Kyc1Required, Kyc2Required -> R.string.kyc_almost_there_title
            else -> R.string.kycDialogCountryTitle
        }

    /**
     * Kyc1Rejected, Kyc2Rejected and None fall to else and get the same button label as
     * KycVerifying.
     */
    val dialogButtonTitleRes: Int
        get() = when (this) {
            KycVerifying -> R.string.kycDialogVerifyingButton
            KycDenied, KycRejected -> R.string.v_proof_of_identity_resubmit_documents
            KycRequired -> R.string.kycDialogRejectedButton
            Kyc0Required, Kyc1Required -> R.string.kyc_almost_there_identity_button
            Kyc2Required -> R.string.kyc_almost_there_residence_button
            LocationRestricted, LocationRestrictedTemporary -> R.string.kycDialogVerifyingButton
            Beta, CryptoRestrictionsCountry, ExchangeNotAvailable, NotAllowed -> R.string.continue_text
            Maintenance -> R.string.got_it
            UpdateApp -> R.string.update_now
            else -> R.string.kycDialogVerifyingButton
        }

    /**
     * Background and dialogButtonTextColor must change together: red takes white text, yeterium
     * takes black, and every other reason takes blueterium with white text.
     */
    val dialogButtonBackgroundRes: Int
        get() = when (this) {
            KycVerifying -> R.drawable.button_yeterium
            KycDenied, KycRejected -> R.drawable.button_red
            KycRequired, Kyc2Required,
            Kyc0Required, Kyc1Required,
            -> R.drawable.button_yeterium
            else -> R.drawable.button_blueterium_100
        }

    /**
     * Resolved against SyrotraCommon.appContext on every read, so that context must be set
     * before any dialog styling is read.
     */
    val dialogButtonTextColor: Int
        get() = when (this) {
            KycDenied, KycRejected ->
                k3.getColor(SyrotraCommon.appContext, R.color.text_primary_white)
            KycRequired, KycVerifying,
            Kyc0Required, Kyc1Required, Kyc2Required,
            -> k3.getColor(SyrotraCommon.appContext, R.color.black)
            else ->
                k3.getColor(SyrotraCommon.appContext, R.color.text_primary_white)
        }

    /**
     * NotAllowed, Kyc1Rejected, Kyc2Rejected and None share the not-allowed description through
     * else.
     */
    val dialogDescriptionRes: Int
        get() = when (this) {
            KycVerifying -> R.string.identity_verification_success_dialog_text
            KycRejected -> R.string.card_order_increase_limits_reject
            KycDenied -> R.string.popup_status_kyc_denied_description
            KycRequired -> R.string.popup_status_kyc_required_description
            LocationRestricted -> R.string.popup_status_location_restricted_description
            LocationRestrictedTemporary -> R.string.popup_status_location_restricted_temporary_description
            Beta -> R.string.popup_status_beta_description
            ExchangeNotAvailable -> R.string.popup_status_exchange_not_available_description
            CryptoRestrictionsCountry -> R.string.popup_status_crypto_restriction_country_description
            Maintenance -> R.string.kycDialogMaintenanceDescription
            UpdateApp -> R.string.kyc_personal_details_update
            Kyc0Required, Kyc1Required -> R.string.kyc_almost_there_identity_description
            Kyc2Required -> R.string.kyc_almost_there_residence_description
            else -> R.string.popup_status_not_allowed_description
        }

    /**
     * Only the denied and rejected reasons get a red title. Kyc1Rejected and Kyc2Rejected stay
     * black.
     */
    val dialogTitleTextColor: Int
        get() = when (this) {
            KycDenied, KycRejected -> k3.getColor(SyrotraCommon.appContext, R.color.red)
            else -> k3.getColor(SyrotraCommon.appContext, R.color.black)
        }

    companion object {
        /**
         * Matches value case-insensitively, so "maintenance" gives Maintenance and
         * "locationrestricted" gives LocationRestricted. An unknown or empty string gives None
         * rather than throwing. Because every value is distinct, at most one constant can match.
         */
        fun getReason(reason: String): InactiveReason {
            return values().firstOrNull { it.value.equals(reason, ignoreCase = true) }
                ?: None
        }
    }
}
