/*
 * JSON body holding one passCode string, which stays null until the caller assigns it.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

data class VirtualCardActivateRequest(
    @SerializedName("passCode")
    var passCode: String? = null
)
