package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName as aa2

class OccupationsResponse {
    /**
     * Stays null until assigned, so an empty list and no list differ.
     */
    @aa2("occupations") var occupations: List<Occupation>? = null
}
