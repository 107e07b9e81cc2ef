/*
 * Gson-mapped currency description with a code, a scale that defaults to zero, and a template.
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

data class CurrencyResponse(
    @SerializedName("code") var code: String? = null,
    @SerializedName("scale") var scale: Int = 0,
    @SerializedName("template") var template: String? = null
)
