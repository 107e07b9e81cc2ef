/*
 * Gson response that counts as success only when result is exactly "ok".
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

data class CommonSyrotraResponse(@SerializedName("result") var result: String? = null) {
  fun isSuccess() = result == "ok"
}
