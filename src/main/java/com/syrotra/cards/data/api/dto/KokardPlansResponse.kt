package com.syrotra.cards.data.api.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName as aa2

/**
 * Each tier is nullable, so callers must handle any plan being absent.
 */
data class KokardPlansResponse(

    @aa2("basic") val basic: Basic?,
    @aa2("plus") val plus: Plus?,
    @aa2("premium") val premium: Premium?

) : Serializable {

    /**
     * Basic, Plus and Premium declare identical fields; a field added to one is not seen in the
     * others.
     */
    data class Basic(

        @aa2("cardsLimit") val cardsLimit: Amount?,
        @aa2("crptDiscount") val crptDiscount: Int?,
        @aa2("crptDiscountPrice") val crptDiscountPrice: Amount?,
        @aa2("cryptoFiatLimit") val cryptoFiatLimit: Amount?,
        @aa2("monthlyFee") val monthlyFee: Amount?,
        @aa2("paymentType") val paymentType: PaymentType?,
        @aa2("price") val price: Amount?,
        @aa2("walletsNumber") val walletsNumber: Int?
    )

    data class Plus(

        @aa2("cardsLimit") val cardsLimit: Amount?,
        @aa2("crptDiscount") val crptDiscount: Int?,
        @aa2("crptDiscountPrice") val crptDiscountPrice: Amount?,
        @aa2("cryptoFiatLimit") val cryptoFiatLimit: Amount?,
        @aa2("monthlyFee") val monthlyFee: Amount?,
        @aa2("paymentType") val paymentType: PaymentType?,
        @aa2("price") val price: Amount?,
        @aa2("walletsNumber") val walletsNumber: Int?
    )

    data class Premium(

        @aa2("cardsLimit") val cardsLimit: Amount?,
        @aa2("crptDiscount") val crptDiscount: Int?,
        @aa2("crptDiscountPrice") val crptDiscountPrice: Amount?,
        @aa2("cryptoFiatLimit") val cryptoFiatLimit: Amount?,
        @aa2("monthlyFee") val monthlyFee: Amount?,
        @aa2("paymentType") val paymentType: PaymentType?,
        @aa2("price") val price: Amount?,
        @aa2("walletsNumber") val walletsNumber: Int?
    )

    /**
     * value is a String, not a number, and may be null, so parse and check it before any
     * arithmetic.
     */
    data class Amount(

        @aa2("currency") val currency: String?,
        @aa2("value") val value: String?
    )

    enum class PaymentType {
        ONE_TIME, MONTHLY
    }
}
