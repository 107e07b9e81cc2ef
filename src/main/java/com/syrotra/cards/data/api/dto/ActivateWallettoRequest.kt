/*
 * Request body holding a card number and pass code; both are nullable and start as null.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class ActivateWallettoRequest(
        @SerializedName("cardNumber")
        var cardNumber: String? = null,
        @SerializedName("passCode")
        var passCode: String? = null
)
