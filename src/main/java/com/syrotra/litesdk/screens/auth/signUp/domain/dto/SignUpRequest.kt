/*
 * Describes the JSON body for sign-up, mapping each property to its wire key through Gson's
 * SerializedName.
 */
package com.syrotra.litesdk.screens.auth.signUp.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so the repository can create an empty instance
 * and fill it in apply. Gson leaves out null fields unless serializeNulls is enabled.
 */
data class SignUpRequest(
    @SerializedName("country") var country: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("region") var region: String? = null,
    @SerializedName("referralCode") var referralCode: String? = null,
    @SerializedName("af_channel") var af_channel: String? = null,
    @SerializedName("af_status") var af_status: String? = null,
    @SerializedName("campaign") var campaign: String? = null,
    @SerializedName("media_source") var media_source: String? = null,
    @SerializedName("af_siteid") var af_siteid: String? = null,
    @SerializedName("clickid") var clickid: String? = null,
    @SerializedName("analyticsCallback") var analyticsCallback: String? = null
)
