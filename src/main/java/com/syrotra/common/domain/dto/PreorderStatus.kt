/*
 * Preorder state, mapped by Gson from the JSON strings "Preordered" and "None".
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

enum class PreorderStatus {
    @SerializedName("Preordered") PREORDERED,
    @SerializedName("None") NONE,
}
