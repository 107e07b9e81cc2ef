/*
 * Wraps a single string, result, which starts empty and becomes null if the JSON holds null.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoadCardPayResponse : Serializable {
    @SerializedName("result") @Expose var result: String? = ""
}
