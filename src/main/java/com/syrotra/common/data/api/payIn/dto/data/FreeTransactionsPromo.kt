package com.syrotra.common.data.api.payIn.dto.data

import com.google.gson.annotations.SerializedName as aa2
import java.io.Serializable
import java.math.BigDecimal

/**
 * Both may be null. Compare them with compareTo, because equals also checks scale.
 */
data class FreeTransactionsPromo(
    @aa2("available")
    val available: BigDecimal?,
    @aa2("total")
    val total: BigDecimal?
) : Serializable
