/*
 * Gson body for updating a top-up offer; unset fields default to a zero amount, the common default
 * currency, and the string "0" for offer id and phone.
 */
package com.syrotra.transactions.common.data.api.topupMobile.updateOffer

import com.syrotra.common.domain.dto.CryptoCurrencyType
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

class UpdateTopupMobileOfferRequest(
    @field:SerializedName("amount") var amount: BigDecimal = BigDecimal.ZERO,
    @field:SerializedName("currency") var currency: String = CryptoCurrencyType.defaultCurrency,
    @field:SerializedName("offerId") var offerId: String = "0",
    @field:SerializedName("phone") var phone: String = "0",
     @field:SerializedName("skuId") var skuId: String? = null
)
