package com.syrotra.common.data.api.sendCrypto.fee

import java.io.Serializable

import com.google.gson.annotations.SerializedName as aa2

/**
 * Each constant's type string repeats its annotated name; keep the two equal when editing.
 */
enum class TransactionType(val type: String) : Serializable {
    @aa2("INTERNAL") INTERNAL("INTERNAL"),
    @aa2("EXTERNAL") EXTERNAL("EXTERNAL")
}
