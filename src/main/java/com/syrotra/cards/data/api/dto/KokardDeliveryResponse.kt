/*
 * Lists the delivery options offered for a card: regular and express, each with price, time and
 * whether it is trackable.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Either option may be null when its key is absent from the reply.
 */
class KokardDeliveryResponse(
    @SerializedName("express")
    val express: Express?,
    @SerializedName("regular")
    val regular: Regular?
) {
    /**
     * Regular and Express have the same fields but are separate types, so one cannot be passed
     * where the other is expected.
     */
    data class Regular(
        @SerializedName("price")
        val price: Price?,
        @SerializedName("time")
        val time: String?,
        @SerializedName("trackable")
        val trackable: Boolean?
    ) {
        /**
         * Price value is a nullable Int beside its currency string.
         */
        data class Price(
            @SerializedName("currency")
            val currency: String?,
            @SerializedName("value")
            val value: Int?
        )
    }

    data class Express(
        @SerializedName("price")
        val price: Price?,
        @SerializedName("time")
        val time: String?,
        @SerializedName("trackable")
        val trackable: Boolean?
    ) {
        data class Price(
            @SerializedName("currency")
            val currency: String?,
            @SerializedName("value")
            val value: Int?
        )
    }
}
