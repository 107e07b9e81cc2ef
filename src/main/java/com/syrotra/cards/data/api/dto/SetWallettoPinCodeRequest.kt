/*
 * Request body that carries a code together with a pin, both nullable and mutable.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

data class SetWallettoPinCodeRequest(@SerializedName("code") var code: String?,
                                     @SerializedName("pin") var pin: String?)
