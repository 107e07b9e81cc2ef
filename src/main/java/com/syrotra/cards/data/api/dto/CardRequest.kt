/*
 * Gson model of one card request: ids, card type, deletion flag, statuses, and a nested address
 * and document. Most properties have private setters, so app code only reads them while Gson fills
 * the backing fields by reflection.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.CardType
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CardRequest {

    @SerializedName("wallettoCardId")
    var wallettoCardId: String? = null
        private set

    @SerializedName("cardRequestId")
    var cardRequestId: String? = null
        private set

    @SerializedName("cardType")
    var cardType: CardType? =
        null
        private set

    @SerializedName("deleted")
    var deleted: Boolean? =
        null
        private set

    /**
     * Unlike its neighbours, status has a public setter, so code outside can overwrite the parsed
     * value.
     */
    @SerializedName("status")
    var status: RequestStatus? = null

    /**
     * Starts as an empty list, so it stays empty rather than null when the JSON omits
     * additionalStatuses.
     */
    @SerializedName("additionalStatuses")
    val additionalStatuses = ArrayList<RequestStatus>()

    @SerializedName("address")
    var address: Address? = null
        private set

    @SerializedName("document")
    var document: Document? = null
        private set

    @SerializedName("documentDataEntered")
    var documentDataEntered: Boolean? = null
        private set

    class Address {
        @SerializedName("address")
        var address: String? = null
        @SerializedName("city")
        var city: String? = null
        @SerializedName("country")
        var country: String? = null
        @SerializedName("state")
        var state: String? = null
        @SerializedName("postalCode")
        var postalCode: String? = null
    }

    /**
     * Dates arrive as plain strings; nothing here parses or checks their format.
     */
    class Document {
        @SerializedName("dateOfBirth")
        var dateOfBirth: String? = null
            private set

        @SerializedName("documentNumber")
        var documentNumber: String? = null
            private set

        @SerializedName("documentExpireDate")
        var documentExpireDate: String? = null
            private set

        @SerializedName("documentType")
        var documentType: String? = null
            private set

        /**
         * Only documentCountry in Document has a public setter.
         */
        @SerializedName("documentCountry")
        var documentCountry: String? = null

        @SerializedName("taxCountry")
        var taxCountry: String? = null
            private set
    }

}
