package com.syrotra.common.domain.dto

import unnamed.aa2

class BaseResponse(
        @aa2("result")
        val result: String? = null
)
