/*
 * Lists the card request states the server can report. Each constant maps through @SerializedName
 * to a JSON string that matches its own name.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson yields null for a JSON string that matches none of these constants.
 */
enum class RequestStatus {
    @SerializedName("NEW")
    NEW,
    @SerializedName("COLLECTION")
    COLLECTION,
    @SerializedName("PAID")
    PAID,
    @SerializedName("KYC")
    KYC,
    @SerializedName("ADDRESS")
    ADDRESS,
    @SerializedName("SUPPORT")
    SUPPORT,
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,
    @SerializedName("ACTION_NEEDED")
    ACTION_NEEDED,
    @SerializedName("ACTIVATION")
    ACTIVATION,
    @SerializedName("ACTIVE")
    ACTIVE
}
