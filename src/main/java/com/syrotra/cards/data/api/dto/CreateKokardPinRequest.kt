package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName as aa2

/**
 * Both fields are nullable and mutable.
 */
data class CreateKokardPinRequest(@aa2("code") var code: String?, @aa2("pin") var pin: String?)
