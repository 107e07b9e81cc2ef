/*
 * Carries the editable profile fields sent as the JSON body of the profile update PUT; every
 * property defaults to null, so a caller fills in only the fields it sets.
 */
package com.syrotra.common.data.api.profile.dto

import com.google.gson.annotations.SerializedName

/**
 * Unlike Profile, this uses the keys dateOfBirth, gender and isLegalFunds, and sends the phone
 * number under "mobile" rather than "phone".
 */
data class ProfileUpdateRequest(
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null,
    @SerializedName("gender")
    var gender: Boolean? = null,
    @SerializedName("citizenshipCountry")
    var citizenshipCountry: String? = null,
    @SerializedName("primaryCurrency")
    var primaryCurrency: String? = null,
    @SerializedName("isLegalFunds")
    var isLegalFunds: Boolean? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("residenceCity")
    var residenceCity: String? = null,
    @SerializedName("residenceStreet")
    var residenceStreet: String? = null,
    @SerializedName("residenceState")
    var residenceState: String? = null,
    @SerializedName("residenceZipCode")
    var residenceZipCode: String? = null,
    @SerializedName("residenceCountry")
    var residenceCountry: String? = null
)
