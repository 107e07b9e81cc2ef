package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.CardType
import com.google.gson.annotations.SerializedName as aa2
import java.util.ArrayList

/**
 * Most setters are private, so outside this class these fields are read-only; only status stays
 * writable.
 */
class CardRequest {

    @aa2("wallettoCardId")
    var wallettoCardId: String? = null
        private set

    @aa2("cardRequestId")
    var cardRequestId: String? = null
        private set

    @aa2("cardType")
    var cardType: CardType? =
        null
        private set

    @aa2("deleted")
    var deleted: Boolean? =
        null
        private set

    @aa2("status")
    var status: RequestStatus? = null

    /**
     * This starts as an empty list rather than null, and since it is a val the reference cannot be
     * replaced.
     */
    @aa2("additionalStatuses")
    val additionalStatuses = ArrayList<RequestStatus>()

    @aa2("address")
    var address: Address? = null
        private set

    @aa2("document")
    var document: Document? = null
        private set

    @aa2("documentDataEntered")
    var documentDataEntered: Boolean? = null
        private set

    /**
     * Unlike the other nested fields, all Address fields have public setters.
     */
    class Address {
        @aa2("address")
        var address: String? = null
        @aa2("city")
        var city: String? = null
        @aa2("country")
        var country: String? = null
        @aa2("state")
        var state: String? = null
        @aa2("postalCode")
        var postalCode: String? = null
    }

    class Document {
        @aa2("dateOfBirth")
        var dateOfBirth: String? = null
            private set

        @aa2("documentNumber")
        var documentNumber: String? = null
            private set

        @aa2("documentExpireDate")
        var documentExpireDate: String? = null
            private set

        @aa2("documentType")
        var documentType: String? = null
            private set

        /**
         * documentCountry is the only Document field with a public setter.
         */
        @aa2("documentCountry")
        var documentCountry: String? = null

        @aa2("taxCountry")
        var taxCountry: String? = null
            private set
    }

}
