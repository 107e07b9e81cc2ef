/*
 * One multi-factor method as returned by the server; the JSON key default fills primary.
 */
package com.syrotra.common.data.api.syrotraProfile.dto

import com.google.gson.annotations.SerializedName

class MfaMethod(
        @SerializedName("type") val type: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("default") val primary: Boolean = false
) {
    /**
     * Equality and hash use only id, so methods sharing an id, or both lacking one, count as
     * equal.
     */
    override fun equals(other: Any?) = other is MfaMethod && other.id == id

    override fun hashCode() = id?.hashCode() ?: 0
}
