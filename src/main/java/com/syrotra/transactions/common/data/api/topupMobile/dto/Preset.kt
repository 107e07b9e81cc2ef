/*
 * A selectable top-up amount tied to a skuId, where only the selection flag can change.
 */
package com.syrotra.transactions.common.data.api.topupMobile.dto

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class Preset(
    @SerializedName("skuId") val skuId: String,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("isSelected") var isSelected: Boolean
)
