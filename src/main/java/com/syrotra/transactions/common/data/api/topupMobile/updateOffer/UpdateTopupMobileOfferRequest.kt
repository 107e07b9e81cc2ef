package com.syrotra.transactions.common.data.api.topupMobile.updateOffer

import com.syrotra.common.domain.dto.CryptoCurrencyType
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as aa2

/**
 * Defaults are non-null: zero amount, the default crypto currency, and "0" for offerId and phone.
 * Only skuId may be null.
 */
class UpdateTopupMobileOfferRequest(
    @field:aa2("amount") var amount: BigDecimal = BigDecimal.ZERO,
    @field:aa2("currency") var currency: String = CryptoCurrencyType.defaultCurrency,
    @field:aa2("offerId") var offerId: String = "0",
    @field:aa2("phone") var phone: String = "0",
     @field:aa2("skuId") var skuId: String? = null
)
