package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName as aa2

class BaseResponse(
        @aa2("result")
        val result: String? = null
)
