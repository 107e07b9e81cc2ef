/*
 * JSON body with a single code string, which is null unless passed to the constructor.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class WallettoCheckChangeSecretPhraseSmsCodeRequest(
    @SerializedName("code")
    val code: String? = null
)
