/*
 * Holds a response's optional result value, which Gson reads from the JSON key result.
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

class BaseResponse(
        @SerializedName("result")
        val result: String? = null
)
