/*
 * Request body for setting a PIN, which Gson serializes under the keys "code" and "pin".
 */
package com.syrotra.cards.screens.changePin.setPin.domain.dto

import com.google.gson.annotations.SerializedName

data class SetWallettoPinCodeRequest(
    @SerializedName("code") var code: String? = null,
    @SerializedName("pin") var pin: String?
)
