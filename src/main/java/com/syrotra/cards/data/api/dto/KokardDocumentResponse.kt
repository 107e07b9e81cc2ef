package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.KokardDocumentType
import java.io.Serializable
import com.google.gson.annotations.SerializedName as aa2

/**
 * Every nested type also implements Serializable, because Java serialization of this object fails
 * on any non-transient field whose runtime type is not. kokardRejected is the only parameter with
 * a default (false), so it is the only one callers may omit.
 */
class KokardDocumentResponse(
    @aa2("dateOfBirth") val dateOfBirth: String?,
    @aa2("declineKycReason") val declineKycReason: String?,
    @aa2("deliveryAddress") val deliveryAddress: DeliveryAddress?,
    @aa2("documentsAndDataStatus") val documentsAndDataStatus: DocumentsAndDataStatus?,
    @aa2("email") val email: String?,
    @aa2("firstName") val firstName: String?,
    @aa2("lastName") val lastName: String?,
    @aa2("nationality") var nationality: String?,
    @aa2("notCompletedData") val notCompletedData: List<NotCompletedData?>?,
    @aa2("requirementDocuments") val requirementDocuments: List<RequirementDocument?>?,
    @aa2("residentialAddress") val residentialAddress: ResidentialAddress?,
    @aa2("kokardRejected") var kokardRejected: Boolean = false,
    @aa2("status") val status: KokardStatus?
) : Serializable {
    /**
     * Java serialization records enum constants by name, so renaming one breaks objects serialized
     * earlier.
     */
    enum class KokardStatus {
        DRAFT,

        UNDER_REVIEW,

        APPROVED,

        DENIED,

        CARD_ON_DELIVERY,

        CARD_DELIVERED
    }

    /**
     * Both the notCompletedData list and its entries may be null, so readers must check each.
     */
    enum class NotCompletedData {
        FIRST_NAME, LAST_NAME, EMAIL, DATE_OF_BIRTH, RESIDENTIAL_ADDRESS, RESIDENTIAL_CITY, RESIDENTIAL_STATE, RESIDENTIAL_POSTALCODE, RESIDENTIAL_COUNTRY
    }

    data class ResidentialAddress(
        @aa2("address") val address: String?,
        @aa2("city") val city: String?,
        @aa2("country") val country: String?,
        @aa2("postalCode") val postalCode: String?,
        @aa2("state") val state: String?
    ) : Serializable

    /**
     * Same fields as ResidentialAddress, but a separate type, so data-class equality never holds
     * between the two.
     */
    data class DeliveryAddress(
        @aa2("address") val address: String?,
        @aa2("city") val city: String?,
        @aa2("country") val country: String?,
        @aa2("postalCode") val postalCode: String?,
        @aa2("state") val state: String?
    ) : Serializable

    data class RequirementDocument(
        @aa2("requiredBackSide") val requiredBackSide: Boolean?,
        @aa2("requiredDocumentNumber") val requiredDocumentNumber: Boolean?,
        @aa2("type") val type: KokardDocumentType?
    ) : Serializable

    data class DocumentsAndDataStatus(
        @aa2("identity") val identity: Identity?,
        @aa2("residence") val residence: Residence?,
        @aa2("signature") val signature: Signature?
    ) : Serializable {

        data class Identity(
            @aa2("data") var `data`: Boolean?,
            @aa2("document") var document: Boolean?,
            @aa2("documentBackside") val documentBackside: Boolean?
        ) : Serializable

        data class Residence(
            @aa2("data") var `data`: Boolean?,
            @aa2("document") var document: Boolean?,
            @aa2("documentBackside") val documentBackside: Boolean?
        ) : Serializable

        /**
         * Unlike in Identity and Residence, document here is read-only after construction.
         */
        data class Signature(
            @aa2("data") var `data`: Boolean?,
            @aa2("document") val document: Boolean?,
            @aa2("documentBackside") val documentBackside: Boolean?
        ) : Serializable
    }
}
