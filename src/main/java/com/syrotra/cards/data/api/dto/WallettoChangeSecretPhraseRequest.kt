/*
 * Request body carrying a code and a passCode, both nullable and null by default.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class WallettoChangeSecretPhraseRequest(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("passCode")
    val passCode: String? = null
)
