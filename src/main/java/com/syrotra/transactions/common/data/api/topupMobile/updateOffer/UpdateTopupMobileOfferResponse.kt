/*
 * Gson model of the server's answer to an offer update: expiry time, operator amounts and
 * currency, rate and fee, fiat and crypto limits, presets, KYC limits, and whether the top-up can
 * run.
 */
package com.syrotra.transactions.common.data.api.topupMobile.updateOffer

import com.syrotra.common.data.api.kyc.limits.KycLimit
import com.syrotra.transactions.common.data.api.topupMobile.dto.Limit
import com.syrotra.transactions.common.data.api.topupMobile.dto.Preset
import com.syrotra.transactions.common.data.api.topupMobile.dto.RateAndFee
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * Because limit and possibleToExecute have no defaults, Kotlin generates no no-arg constructor, so
 * Gson creates the object without running the constructor; a JSON answer lacking "limits" then
 * leaves limit null despite its non-null type.
 */
class UpdateTopupMobileOfferResponse(
    @field:SerializedName("expirationTime") var expirationTime: String? = null,
    @field:SerializedName("operatorAmounts") var operatorAmounts: List<BigDecimal>? = null,
    @field:SerializedName("operatorCurrency") var operatorCurrency: String? = null,
    @field:SerializedName("rateAndFee") var rateAndFee: RateAndFee? = null,
    @field:SerializedName("fiatLimit") var fiatLimit: Limit? = null,
    @field:SerializedName("cryptoLimit") var cryptoLimit: Limit? = null,
    @field:SerializedName("presets") var presets: List<Preset>? = null,
    @field:SerializedName("limits") val limit: KycLimit,
    @field:SerializedName("possibleToExecute") val possibleToExecute: Boolean
)
