/*
 * Postal address with street, city, country, postal code and state. Gson fills each nullable field
 * from the JSON key of the same name, and a field stays null when its key is missing.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class Address {
    @SerializedName("address")
    var address: String? = null
    @SerializedName("city")
    var city: String? = null
    @SerializedName("country")
    var country: String? = null
    @SerializedName("postalCode")
    var postalCode: String? = null
    @SerializedName("state")
    var state: String? = null

}
