package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName as aa2

/**
 * Each constant's name equals its annotation value.
 */
enum class Gender {
    @aa2("M")
    M,

    @aa2("F")
    F
}
