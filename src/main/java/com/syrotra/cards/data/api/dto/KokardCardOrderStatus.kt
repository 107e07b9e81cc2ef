/*
 * Gathers a card order's state into one object read by Gson: apply, delivery, order and card
 * statuses, queue and invite numbers, and referral bonus.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null in Kotlin, but Gson fills them by reflection, so a missing key can still
 * leave null; cardStatus alone is a var and may be reassigned after parsing.
 */
data class KokardCardOrderStatus(
    @SerializedName("cardApplyStatus")
    val cardApplyStatus: KokardApplyStatus,
    @SerializedName("cardDeliveryStatus")
    val cardDeliveryStatus: KokardDeliveryStatus,
    @SerializedName("cardOrderAllowed")
    val cardOrderAllowed: Boolean,
    @SerializedName("cardOrderExperimentGroup")
    val cardOrderExperimentGroup: KokardOrderExperimentGroup,
    @SerializedName("cardOrderStatus")
    val cardOrderStatus: KokardOrderStatus,
    @SerializedName("cardStatus")
    var cardStatus: KokardStatus,
    @SerializedName("invitedNumber")
    val invitedNumber: Int,
    @SerializedName("queueNumber")
    val queueNumber: Int,
    @SerializedName("notifyWhenOrderIsAvailable")
    val notifyWhenOrderIsAvailable: Boolean,
    @SerializedName("referralBonus")
    val referralBonus: Int,
    @SerializedName("status")
    val status: KokardPreorderStatus
)
