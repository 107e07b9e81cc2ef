/*
 * Serializable holder for a result string, empty until Gson fills it from the result key.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose
import java.io.Serializable

class KokardApplyResponse : Serializable {
    @Expose
    @SerializedName("result")
    val result: String = ""
}
