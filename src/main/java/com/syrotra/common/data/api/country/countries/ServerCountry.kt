/*
 * A country from the catalog endpoint, compared by code or isoCode, with a display name prefixed
 * by EmojiHelper's output.
 */
package com.syrotra.common.data.api.country.countries

import com.syrotra.common.utils.EmojiHelper

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and keys missing from the
 * JSON keep these empty values.
 */
class ServerCountry constructor(

    @field:SerializedName("code")
    var code: String = "",
    @field:SerializedName("name")
    var name: String = "",
    @field:SerializedName("imageUrl")
    var imageUrl: String = "",
    @field:SerializedName("mobilePrefixes")
    var mobilePrefixes: MutableList<String> = mutableListOf(),
    @field:SerializedName("hasCryptoRestrictions")
    var hasCryptoRestrictions: Boolean = false,
    @field:SerializedName("regions")
    var regions: MutableList<Regions> = mutableListOf(),
    @field:SerializedName("isoCode")
    var isoCode: String = ""

) : Serializable {
    override fun equals(other: Any?): Boolean {
        val another = other as ServerCountry
        // Equal when the codes match, when the other's isoCode equals this code, or when the
        // isoCodes match; for example, this code "X" against another isoCode "X" is equal.
        return another.code == code || another.isoCode == code || another.isoCode == isoCode
    }

    /**
     * Constant, because equals can match across code and isoCode.
     */
    override fun hashCode(): Int = 0

    fun nameWithEmoji() = "${EmojiHelper.countryWithEmoji(code)} $name"
}
