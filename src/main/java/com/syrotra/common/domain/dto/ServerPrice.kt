package com.syrotra.common.domain.dto

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName as aa2

data class ServerPrice(
    @aa2("currency") var currency: String? = null,
    @aa2("value") var value: BigDecimal? = null
) {
}
