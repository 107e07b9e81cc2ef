/*
 * A fee percent tied to optional from and to Amount bounds. A bound missing from the JSON comes
 * back null.
 */
package com.syrotra.common.data.api.payIn.dto.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeeTable(
    @SerializedName("amountFrom")
    val amountFrom: Amount?,
    @SerializedName("amountTo")
    val amountTo: Amount?,
    @SerializedName("percent")
    val percent: Double
) : Serializable
