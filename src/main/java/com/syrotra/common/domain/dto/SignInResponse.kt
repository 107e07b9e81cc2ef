/*
 * Gson-mapped sign-in token response. Property names mirror the JSON keys, and expires_in is read
 * as a String.
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

data class SignInResponse(
    @SerializedName("access_token") var access_token: String? = null,
    @SerializedName("expires_in") var expires_in: String? = null,
    @SerializedName("refresh_token") var refresh_token: String? = null,
    @SerializedName("scope") var scope: String? = null,
    @SerializedName("token_type") var token_type: Boolean? = null
)
