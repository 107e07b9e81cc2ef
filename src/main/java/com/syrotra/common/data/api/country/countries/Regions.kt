package com.syrotra.common.data.api.country.countries

import java.io.Serializable

import com.google.gson.annotations.SerializedName as aa2

/**
 * Unlike ServerCountry, every field here must be supplied, with no defaults.
 */
class Regions constructor(
    @field:aa2("code")
    var code: String,
    @field:aa2("name")
    var name: String,
    @field:aa2("hasCryptoRestrictions")
    var hasCryptoRestrictions: Boolean
) : Serializable
