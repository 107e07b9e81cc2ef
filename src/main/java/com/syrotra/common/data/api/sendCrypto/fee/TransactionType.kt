/*
 * Kind of transfer in a fee quote; Gson reads each constant from the same string that type holds.
 */
package com.syrotra.common.data.api.sendCrypto.fee

import java.io.Serializable

import com.google.gson.annotations.SerializedName

enum class TransactionType(val type: String) : Serializable {
    @SerializedName("INTERNAL") INTERNAL("INTERNAL"),
    @SerializedName("EXTERNAL") EXTERNAL("EXTERNAL")
}
