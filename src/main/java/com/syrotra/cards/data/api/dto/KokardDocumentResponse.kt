/*
 * Models a card applicant's personal data, addresses, missing fields, required documents and
 * review status as Gson reads it through the @SerializedName keys. Every nested class is
 * Serializable too, so the whole parsed tree can go through Java serialization. Nearly every
 * property is nullable, because Gson leaves absent keys null.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.KokardDocumentType
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only nationality, kokardRejected and some status flags are var, so callers can change them after
 * parsing.
 */
class KokardDocumentResponse(
    @SerializedName("dateOfBirth") val dateOfBirth: String?,
    @SerializedName("declineKycReason") val declineKycReason: String?,
    @SerializedName("deliveryAddress") val deliveryAddress: DeliveryAddress?,
    @SerializedName("documentsAndDataStatus") val documentsAndDataStatus: DocumentsAndDataStatus?,
    @SerializedName("email") val email: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("nationality") var nationality: String?,
    @SerializedName("notCompletedData") val notCompletedData: List<NotCompletedData?>?,
    @SerializedName("requirementDocuments") val requirementDocuments: List<RequirementDocument?>?,
    @SerializedName("residentialAddress") val residentialAddress: ResidentialAddress?,
    @SerializedName("kokardRejected") var kokardRejected: Boolean = false,
    @SerializedName("status") val status: KokardStatus?
) : Serializable {
    /**
     * Gson matches the status string to a constant by name; a value not listed here is read as
     * null rather than failing.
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
     * notCompletedData allows null entries because an unrecognised name here is read as null.
     */
    enum class NotCompletedData {
        FIRST_NAME, LAST_NAME, EMAIL, DATE_OF_BIRTH, RESIDENTIAL_ADDRESS, RESIDENTIAL_CITY, RESIDENTIAL_STATE, RESIDENTIAL_POSTALCODE, RESIDENTIAL_COUNTRY
    }

    /**
     * Same five fields as DeliveryAddress but a distinct type, so the compiler keeps the two
     * addresses apart.
     */
    data class ResidentialAddress(
        @SerializedName("address") val address: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("postalCode") val postalCode: String?,
        @SerializedName("state") val state: String?
    ) : Serializable

    data class DeliveryAddress(
        @SerializedName("address") val address: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("postalCode") val postalCode: String?,
        @SerializedName("state") val state: String?
    ) : Serializable

    data class RequirementDocument(
        @SerializedName("requiredBackSide") val requiredBackSide: Boolean?,
        @SerializedName("requiredDocumentNumber") val requiredDocumentNumber: Boolean?,
        @SerializedName("type") val type: KokardDocumentType?
    ) : Serializable

    /**
     * Each section holds tri-state flags, true, false or null when absent, for its data, its
     * document and the document's back side.
     */
    data class DocumentsAndDataStatus(
        @SerializedName("identity") val identity: Identity?,
        @SerializedName("residence") val residence: Residence?,
        @SerializedName("signature") val signature: Signature?
    ) : Serializable {

        data class Identity(
            @SerializedName("data") var `data`: Boolean?,
            @SerializedName("document") var document: Boolean?,
            @SerializedName("documentBackside") val documentBackside: Boolean?
        ) : Serializable

        data class Residence(
            @SerializedName("data") var `data`: Boolean?,
            @SerializedName("document") var document: Boolean?,
            @SerializedName("documentBackside") val documentBackside: Boolean?
        ) : Serializable

        data class Signature(
            @SerializedName("data") var `data`: Boolean?,
            @SerializedName("document") val document: Boolean?,
            @SerializedName("documentBackside") val documentBackside: Boolean?
        ) : Serializable
    }
}
