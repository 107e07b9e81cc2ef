/*
 * Request body pairing a nullable code with a nullable pin.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

data class CreateKokardPinRequest(@SerializedName("code") var code: String?, @SerializedName("pin") var pin: String?)
