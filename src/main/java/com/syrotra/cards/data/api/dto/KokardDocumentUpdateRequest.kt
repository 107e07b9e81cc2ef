package com.syrotra.cards.data.api.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Body of PUT v1/cardorder/kyc (updateKokardInfo): only the filled parts are sent, Gson leaves
 * null fields out. The identity step fills the names, birth date and nationality; the residence
 * step only the residential address.
 */
data class KokardDocumentUpdateRequest(
    @SerializedName("dateOfBirth") val dateOfBirth: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("nationality") val nationality: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("residentialAddress") val residentialAddress: ResidentialAddress?
) : Serializable {
    data class ResidentialAddress(
        @SerializedName("address") val address: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("postalCode") val postalCode: String?,
        @SerializedName("state") val state: String?
    ) : Serializable
}
