package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName as aa2

enum class PreorderStatus {
    @aa2("Preordered") PREORDERED,
    @aa2("None") NONE,
}
