/*
 * Holds one card as read from JSON by Gson and is the result type of the Kokard card-details call.
 * It is Serializable, so it can be passed on whole. Gson fills fields by reflection, so a property
 * with a private setter is still set from JSON, while other Kotlin code can only read it.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.syrotra.common.domain.dto.CardCompany
import com.syrotra.common.domain.dto.CardType
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

open class Card : Serializable {
    @SerializedName("applyStatus")
    var applyStatus: CardApplyStatus? = null

    @SerializedName("balance")
    var balance: Balance? = null

    @SerializedName("cardCompany")
    var cardCompany: CardCompany? = null

    @SerializedName("cardRequestId")
    var cardRequestId: String? = null

    // Falls back to KOKARD when the server sends no card type
    @SerializedName("cardType")
    var cardType: CardType? = null
        get() {
            // Gson writes the backing field directly, so the default is applied on first read and
            // then stored. After that the property stays KOKARD until it is reassigned.
            if (field == null) {
                field = CardType.KOKARD
            }
            return field
        }

    @SerializedName("cardholderName")
    var cardholderName: String? = null
        private set

    @SerializedName("expired")
    var expired: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("informedSyncPinInAtm")
    var informedSyncPinInAtm: Boolean? = null
        private set

    @SerializedName("kyc1Status")
    var kyc1Status: Kyc1Status? = null

    @SerializedName("kycLevel")
    var kycLevel: KycLevelType? = null

    @SerializedName("limits")
    var limits: KokardLimits? = null

    @SerializedName("monthSpending")
    var monthSpending: Money? = null

    @SerializedName("monthlyExpenses")
    var monthlyExpenses: Balance? = null
        private set

    @SerializedName("monthlyIncome")
    var monthlyIncome: Balance? = null
        private set

    @SerializedName("number")
    var number: String? = null

    @SerializedName("orderStatusClient")
    var orderStatusClient: CardOrderStatus? = null
        private set

    @SerializedName("pinStatus")
    var pinStatus: PinStatus? = null

    @SerializedName("status")
    var status: CardStatus? = null

    /**
     * Gson runs Card's no-arg constructor, so these initial values remain when the JSON omits the
     * key: cardOrderAllowed and deliveryPossible are false, and paid is true.
     */
    @SerializedName("cardOrderAllowed")
    var cardOrderAllowed: Boolean? = false

    /**
     * Carries no SerializedName, so its JSON key is the field name under Gson's naming policy.
     */
    var paid: Boolean? = true

    @SerializedName("deliveryPossible")
    var deliveryPossible: Boolean? = false


    /**
     * A currency and value pair reused for balance, monthlyExpenses and monthlyIncome.
     */
    class Balance : Serializable {
        @SerializedName("currency")
        var currency: String? = null
            private set

        @SerializedName("value")
        var value: BigDecimal? = null
            private set
    }
}
