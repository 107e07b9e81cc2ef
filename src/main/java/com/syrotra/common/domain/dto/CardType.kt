/*
 * Lists the card kinds read from JSON, where KOKARD comes from the JSON name FULL_PACK.
 * getAnalyticsPlatform returns the matching analytics platform name for PLASTIC and VIRTUAL, and
 * "none" for KOKARD.
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

enum class CardType {
    @SerializedName("PLASTIC")
    PLASTIC,
    @SerializedName("VIRTUAL")
    VIRTUAL,
    @SerializedName("FULL_PACK")
    KOKARD;

    fun getAnalyticsPlatform(): String {
        return when (this) {
            CardType.PLASTIC -> AnalyticsKycPlatform.WALLETTO_PLASTIC.name
            CardType.VIRTUAL -> AnalyticsKycPlatform.WALLETTO_VIRTUAL.name
            else -> "none"
        }
    }
}
