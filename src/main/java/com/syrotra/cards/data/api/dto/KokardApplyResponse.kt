package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName as aa2
import com.google.gson.annotations.Expose as y92
import java.io.Serializable

/**
 * result is the empty string unless another value is filled in.
 */
class KokardApplyResponse : Serializable {
    @y92
    @aa2("result")
    val result: String = ""
}
