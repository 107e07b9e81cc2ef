package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName as aa2

data class SignInResponse(
    @aa2("access_token") var access_token: String? = null,
    @aa2("expires_in") var expires_in: String? = null,
    @aa2("refresh_token") var refresh_token: String? = null,
    @aa2("scope") var scope: String? = null,
    @aa2("token_type") var token_type: Boolean? = null
)
