/*
 * Fiat view of a wallet as Gson maps it: the amount in the customer's currency, its change and
 * change percent, and the rate; the same shape also sits at the top of WalletResponse.
 */
package com.syrotra.common.data.api.wallets.list

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class WalletFiat(
        @SerializedName("amount")
        var amount: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("change")
        var change: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("changePercent")
        var changePercent: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("customerCurrency")
        var customerCurrency: String? = "",
        @SerializedName("rate")
        var rate: BigDecimal? = BigDecimal.ZERO
) : Serializable
