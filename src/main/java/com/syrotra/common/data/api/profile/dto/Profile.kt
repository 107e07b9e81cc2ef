/*
 * Holds the customer profile read from JSON by Gson, where @SerializedName ties server keys to
 * properties, several under different names. Most properties are nullable and mutable; a few carry
 * non-null defaults.
 */
package com.syrotra.common.data.api.profile.dto

import android.text.TextUtils
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class Profile {
    /**
     * The server's customerId key lands in id, and later its phone key lands in mobile.
     */
    @SerializedName("customerId")
    var id: String? = null
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("confirmedEmail")
    var confirmedEmail: Boolean? = null
    @SerializedName("phone")
    var mobile: String? = null
    @SerializedName("residenceCountry")
    var residenceCountry: String? = null
    @SerializedName("residenceState")
    var state: String? = null
    @SerializedName("residenceCity")
    var city: String? = null
    @SerializedName("residenceStreet")
    var street: String? = null
    @SerializedName("residenceZipCode")
    var zipCode: String? = null
    @SerializedName("country")
    var country: String? = null
    @SerializedName("primaryCurrency")
    var primaryCurrency: String? = null
        get() = if (TextUtils.isEmpty(field)) "USD" else field
    @SerializedName("loyaltyLevel")
    var loyaltyLevel: String? = null
    @SerializedName("remainingMonthlyLimit")
    var remainingMonthlyLimit: BigDecimal? = null
    /**
     * With a no-argument constructor available, keys missing from the JSON keep these initial
     * values, such as false here.
     */
    @SerializedName("wasInvited")
    var wasInvited: Boolean = false
    @SerializedName("referralCode")
    var referralCode: String? = null
    @SerializedName("referralLink")
    var referralLink: String? = null
    @SerializedName("enabled2FA")
    var enabled2FA: Boolean = false
    @SerializedName("citizenshipCountry")
    var citizenshipCountry: String? = null
    @SerializedName("citizenshipState")
    var citizenshipState: String? = null
    @SerializedName("isTemporaryPassword")
    var isTemporaryPassword: Boolean = false
    @SerializedName("registrationAddress")
    var registrationAddress: String? = null
    /**
     * Starts at 1 yet stays nullable.
     */
    @SerializedName("payoutVersion")
    var payoutVersion: Int? = 1
    /**
     * Starts as an empty list.
     */
    @SerializedName("completedKycLevelList")
    var completedKycLevelList: List<KycLevel> = listOf()

    var pushEnabled = true
}
