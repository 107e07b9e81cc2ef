package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

/** Answer of POST /v1/card/pin: the Kokard PIN, encrypted for the client (common EncryptionUtils). */
data class KokardPinResponse(@SerializedName("pin") val pin: String?)
