/*
 * Carries the delivery speed chosen for a card order.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Constructing without arguments selects REGULAR.
 */
data class KokardDeliveryTypeChoosen(
    @SerializedName("delivery")
    val delivery: TypeChoosen? = TypeChoosen.REGULAR
) {
    enum class TypeChoosen {
        EXPRESS,
        REGULAR
    }
}
