/*
 * Top-level payload of the wallets list: a fiat block plus wallet and account lists, each nullable
 * when absent.
 */
package com.syrotra.common.data.api.wallets.list

import com.google.gson.annotations.SerializedName

data class WalletResponse(
        @SerializedName("fiat") val fiat: WalletFiat? = null,
        @SerializedName("wallets") val wallets: List<Wallet>? = null,
        @SerializedName("accounts") var accounts: List<Account>? = null
)
