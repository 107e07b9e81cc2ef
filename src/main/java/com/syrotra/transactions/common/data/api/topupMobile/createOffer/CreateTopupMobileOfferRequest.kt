/*
 * Request body for creating a top-up offer; it carries only the currency, which alone decides
 * equality.
 */
package com.syrotra.transactions.common.data.api.topupMobile.createOffer

import com.google.gson.annotations.SerializedName

class CreateTopupMobileOfferRequest(
    @SerializedName("currency") var currency: String? = null

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so a subclass instance never counts as equal.
        if (javaClass != other?.javaClass) return false
        other as CreateTopupMobileOfferRequest
        return currency == other.currency
    }

    override fun hashCode(): Int = currency?.hashCode() ?: 0
}
