/*
 * Lists the order states Gson reads into Card.orderStatusClient. A JSON string that matches no
 * SerializedName here leaves that property null.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.SerializedName

enum class CardOrderStatus {
    @SerializedName("COLLECTION")
    COLLECTION, @SerializedName("IN_PROGRESS")
    IN_PROGRESS, @SerializedName("REQUEST_REJECTED")
    REQUEST_REJECTED, @SerializedName("SUPPORT")
    SUPPORT, @SerializedName("ACTION_NEEDED")
    ACTION_NEEDED, @SerializedName("ACTIVATION")
    ACTIVATION, @SerializedName("ACTIVE")
    ACTIVE
}
