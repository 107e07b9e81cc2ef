/*
 * Gson-mapped occupation whose code and description both default to empty strings, with identity
 * resting on code alone.
 */
package com.syrotra.cards.data.api.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Occupation (
    @SerializedName ("code") var code: String? = "",
    @SerializedName ("description") var description: String? = ""
):Serializable {
    // Equality by code only; a non-Occupation is never equal
    override fun equals(other: Any?): Boolean {
        return other is Occupation && other.code == code
    }

    /**
     * Hashes only code, to match equals; a null code hashes to 0.
     */
    override fun hashCode(): Int = code?.hashCode() ?: 0
}
