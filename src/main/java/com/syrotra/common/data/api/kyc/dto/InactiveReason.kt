/*
 * Maps the reason codes the backend sends for a limited account state to constants, and gives each
 * one the string, drawable and color resources a status dialog shows. Gson reads the constants
 * from JSON through their @SerializedName values, and getReason turns a raw string into a constant
 * without failing. Each resource getter is a separate when, evaluated again on every read. The two
 * color getters resolve through SyrotraCommon.appContext, so that context has to exist before a
 * dialog reads them.
 */
package com.syrotra.common.data.api.kyc.dto

import com.syrotra.common.R
import com.syrotra.common.presentation.SyrotraCommon
import com.google.gson.annotations.SerializedName
import androidx.core.content.ContextCompat

enum class InactiveReason(var value: String) {
    @SerializedName("KYC_VERIFYING") KycVerifying("KYC_VERIFYING"),
    @SerializedName("KYC_DENIED") KycDenied("KYC_DENIED"),
    @SerializedName("KYC_REQUIRED") KycRequired("KYC_REQUIRED"),
    @SerializedName("KYC_REJECTED") KycRejected("KYC_REJECTED"),
    @SerializedName("LocationRestricted") LocationRestricted("LocationRestricted"),
    @SerializedName("ExchangeNotAvailable") ExchangeNotAvailable("ExchangeNotAvailable"),
    @SerializedName("LocationRestrictedTemporary") LocationRestrictedTemporary("LocationRestrictedTemporary"),
    @SerializedName("Beta") Beta("Beta"),
    @SerializedName("NotAllowed") NotAllowed("NotAllowed"),
    @SerializedName("CryptoRestrictionsCountry") CryptoRestrictionsCountry("CryptoRestrictionsCountry"),
    @SerializedName("MAINTENANCE") Maintenance("MAINTENANCE"),
    @SerializedName("UPDATE_APP") UpdateApp("UPDATE_APP"),
    @SerializedName("KYC0_REQUIRED") Kyc0Required("KYC0_REQUIRED"),
    @SerializedName("KYC1_REQUIRED") Kyc1Required("KYC1_REQUIRED"),
    @SerializedName("KYC1_REJECTED") Kyc1Rejected("KYC1_REJECTED"),
    @SerializedName("KYC2_REQUIRED") Kyc2Required("KYC2_REQUIRED"),
    @SerializedName("KYC2_REJECTED") Kyc2Rejected("KYC2_REJECTED"),
    @SerializedName("NONE") None("NONE");

    /**
     * NotAllowed, None, Kyc1Rejected and Kyc2Rejected have no branch here. They take the else
     * title, which is the same one CryptoRestrictionsCountry shows.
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
     * Kyc1Rejected, Kyc2Rejected and None fall through to else and share KycVerifying's button
     * text. LocationRestricted and LocationRestrictedTemporary also get that text through their
     * own branch.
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
     * The constants given button_yeterium are exactly the ones dialogButtonTextColor gives black
     * text, and the red ones are the ones it gives white text. When adding a constant, keep both
     * lists in step so background and text stay paired.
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
                ContextCompat.getColor(SyrotraCommon.appContext, R.color.text_primary_white)
            KycRequired, KycVerifying,
            Kyc0Required, Kyc1Required, Kyc2Required,
            -> ContextCompat.getColor(SyrotraCommon.appContext, R.color.black)
            else ->
                ContextCompat.getColor(SyrotraCommon.appContext, R.color.text_primary_white)
        }

    /**
     * The else branch covers NotAllowed, None, Kyc1Rejected and Kyc2Rejected, and all of them show
     * the not-allowed description.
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
     * Only KycDenied and KycRejected get a red title, so Kyc1Rejected and Kyc2Rejected show black.
     * Like dialogButtonTextColor, this reads SyrotraCommon.appContext each time.
     */
    val dialogTitleTextColor: Int
        get() = when (this) {
            KycDenied, KycRejected -> ContextCompat.getColor(SyrotraCommon.appContext, R.color.red)
            else -> ContextCompat.getColor(SyrotraCommon.appContext, R.color.black)
        }

    companion object {
        /**
         * Scans values() in declaration order with a case-insensitive compare, so "kyc_denied"
         * returns KycDenied. Text that matches no value, such as "foo", returns None instead of
         * throwing the way valueOf would.
         */
        fun getReason(reason: String): InactiveReason {
            return values().firstOrNull { it.value.equals(reason, ignoreCase = true) }
                ?: None
        }
    }
}
