package com.syrotra.cards.data.api.dto

import unnamed.aa2
import unnamed.y92
import java.io.Serializable

/**
 * result is the empty string unless another value is filled in.
 */
class KokardApplyResponse : Serializable {
    @y92
    @aa2("result")
    val result: String = ""
}
