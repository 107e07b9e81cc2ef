/*
 * Gson wrapper for the occupations list, null when the key is absent.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class OccupationsResponse {
    @SerializedName("occupations") var occupations: List<Occupation>? = null
}
