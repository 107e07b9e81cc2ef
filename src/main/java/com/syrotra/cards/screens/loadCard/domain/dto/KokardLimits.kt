/*
 * Groups the card balance, card load and monthly fee amounts as Money, and is Serializable so a
 * Card holding it can be serialized.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KokardLimits(
    @SerializedName("cardBalance")
    val cardBalance: Money,
    @SerializedName("cardLoad")
    val cardLoad: Money,
    @SerializedName("monthlyFee")
    val monthlyFee: Money
) : Serializable
