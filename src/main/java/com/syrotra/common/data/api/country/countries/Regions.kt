/*
 * One entry of ServerCountry.regions, bound to JSON keys through field-level SerializedName and
 * Serializable like the country that holds it.
 */
package com.syrotra.common.data.api.country.countries

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class Regions constructor(
    @field:SerializedName("code")
    var code: String,
    @field:SerializedName("name")
    var name: String,
    @field:SerializedName("hasCryptoRestrictions")
    var hasCryptoRestrictions: Boolean
) : Serializable
