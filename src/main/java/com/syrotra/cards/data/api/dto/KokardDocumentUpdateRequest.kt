package com.syrotra.cards.data.api.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName as aa2

/**
 * Body of PUT v1/cardorder/kyc (updateKokardInfo): only the filled parts are sent, Gson leaves
 * null fields out. The identity step fills the names, birth date and nationality; the residence
 * step only the residential address.
 */
data class KokardDocumentUpdateRequest(
    @aa2("dateOfBirth") val dateOfBirth: String?,
    @aa2("firstName") val firstName: String?,
    @aa2("lastName") val lastName: String?,
    @aa2("nationality") val nationality: String?,
    @aa2("email") val email: String?,
    @aa2("residentialAddress") val residentialAddress: ResidentialAddress?
) : Serializable {
    data class ResidentialAddress(
        @aa2("address") val address: String?,
        @aa2("city") val city: String?,
        @aa2("country") val country: String?,
        @aa2("postalCode") val postalCode: String?,
        @aa2("state") val state: String?
    ) : Serializable
}
