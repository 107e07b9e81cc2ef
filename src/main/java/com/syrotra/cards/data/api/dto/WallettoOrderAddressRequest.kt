/*
 * Mutable JSON body of address fields (street line, city, country, postal code and state), filled
 * by setting properties after construction.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class WallettoOrderAddressRequest {
    @SerializedName("address")
    var address: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("country")
    var country: String? = null

    /**
     * This is a separate field from country, so the document's country can differ from the address
     * country.
     */
    @SerializedName("documentCountry")
    var documentCountry: String? = null

    @SerializedName("postalCode")
    var postalCode: String? = null

    @SerializedName("state")
    var state: String? = null

}
