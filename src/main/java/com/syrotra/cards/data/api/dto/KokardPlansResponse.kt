/*
 * Models a Gson-parsed plans payload with three optional tiers, basic, plus and premium, each a
 * separate type carrying the same limit, discount, fee and payment fields. Money values go through
 * Amount as currency and value strings, and PaymentType separates one-time from monthly charging.
 * Every field is nullable, so absent JSON keys arrive as null and callers must check each level.
 */
package com.syrotra.cards.data.api.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class KokardPlansResponse(

    @SerializedName("basic") val basic: Basic?,
    @SerializedName("plus") val plus: Plus?,
    @SerializedName("premium") val premium: Premium?

) : Serializable {

    /**
     * Basic, Plus and Premium hold identical fields but are distinct types, so code reading a tier
     * must branch per type rather than share one handler.
     */
    data class Basic(

        @SerializedName("cardsLimit") val cardsLimit: Amount?,
        @SerializedName("crptDiscount") val crptDiscount: Int?,
        @SerializedName("crptDiscountPrice") val crptDiscountPrice: Amount?,
        @SerializedName("cryptoFiatLimit") val cryptoFiatLimit: Amount?,
        @SerializedName("monthlyFee") val monthlyFee: Amount?,
        @SerializedName("paymentType") val paymentType: PaymentType?,
        @SerializedName("price") val price: Amount?,
        @SerializedName("walletsNumber") val walletsNumber: Int?
    )

    data class Plus(

        @SerializedName("cardsLimit") val cardsLimit: Amount?,
        @SerializedName("crptDiscount") val crptDiscount: Int?,
        @SerializedName("crptDiscountPrice") val crptDiscountPrice: Amount?,
        @SerializedName("cryptoFiatLimit") val cryptoFiatLimit: Amount?,
        @SerializedName("monthlyFee") val monthlyFee: Amount?,
        @SerializedName("paymentType") val paymentType: PaymentType?,
        @SerializedName("price") val price: Amount?,
        @SerializedName("walletsNumber") val walletsNumber: Int?
    )

    data class Premium(

        @SerializedName("cardsLimit") val cardsLimit: Amount?,
        @SerializedName("crptDiscount") val crptDiscount: Int?,
        @SerializedName("crptDiscountPrice") val crptDiscountPrice: Amount?,
        @SerializedName("cryptoFiatLimit") val cryptoFiatLimit: Amount?,
        @SerializedName("monthlyFee") val monthlyFee: Amount?,
        @SerializedName("paymentType") val paymentType: PaymentType?,
        @SerializedName("price") val price: Amount?,
        @SerializedName("walletsNumber") val walletsNumber: Int?
    )

    /**
     * Value stays a string, so no numeric parsing or rounding happens here, and currency sits
     * beside it unchecked.
     */
    data class Amount(

        @SerializedName("currency") val currency: String?,
        @SerializedName("value") val value: String?
    )

    /**
     * Gson matches constants by exact name, so the JSON must send ONE_TIME or MONTHLY; any other
     * string leaves paymentType null.
     */
    enum class PaymentType {
        ONE_TIME, MONTHLY
    }
}
