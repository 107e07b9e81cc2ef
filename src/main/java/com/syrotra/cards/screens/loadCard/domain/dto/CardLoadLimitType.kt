/*
 * Enumerates the card load limit kinds that Gson maps from the JSON strings given in
 * SerializedName.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.SerializedName

enum class CardLoadLimitType {
    @SerializedName("DAILY")
    DAILY, @SerializedName("MONTHLY")
    MONTHLY, @SerializedName("ONE_TIME")
    ONE_TIME, @SerializedName("BALANCE")
    BALANCE
}
