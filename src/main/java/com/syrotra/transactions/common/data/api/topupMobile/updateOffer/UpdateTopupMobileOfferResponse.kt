package com.syrotra.transactions.common.data.api.topupMobile.updateOffer

import com.syrotra.common.data.api.kyc.limits.KycLimit
import com.syrotra.transactions.common.data.api.topupMobile.dto.Limit
import com.syrotra.transactions.common.data.api.topupMobile.dto.Preset
import com.syrotra.transactions.common.data.api.topupMobile.dto.RateAndFee
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as aa2

/**
 * Most fields are nullable with defaults. limit and possibleToExecute have no default and must
 * always be supplied. The property limit is annotated with "limits", not "limit".
 */
class UpdateTopupMobileOfferResponse(
    @field:aa2("expirationTime") var expirationTime: String? = null,
    @field:aa2("operatorAmounts") var operatorAmounts: List<BigDecimal>? = null,
    @field:aa2("operatorCurrency") var operatorCurrency: String? = null,
    @field:aa2("rateAndFee") var rateAndFee: RateAndFee? = null,
    @field:aa2("fiatLimit") var fiatLimit: Limit? = null,
    @field:aa2("cryptoLimit") var cryptoLimit: Limit? = null,
    @field:aa2("presets") var presets: List<Preset>? = null,
    @field:aa2("limits") val limit: KycLimit,
    @field:aa2("possibleToExecute") val possibleToExecute: Boolean
)
