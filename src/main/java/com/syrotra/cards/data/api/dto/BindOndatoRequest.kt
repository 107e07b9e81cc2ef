/*
 * Request body with one nullable identificationId field, which is null until set.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class BindOndatoRequest {
    @SerializedName("identificationId")
    var identificationId: String? = null
}
