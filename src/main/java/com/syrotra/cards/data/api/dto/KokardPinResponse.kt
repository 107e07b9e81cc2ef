package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName as aa2

/** Answer of POST /v1/card/pin: the Kokard PIN, encrypted for the client (common EncryptionUtils). */
data class KokardPinResponse(@aa2("pin") val pin: String?)
