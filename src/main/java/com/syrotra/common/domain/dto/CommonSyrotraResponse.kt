package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName as aa2

data class CommonSyrotraResponse(@aa2("result") var result: String? = null) {
  fun isSuccess() = result == "ok"
}
