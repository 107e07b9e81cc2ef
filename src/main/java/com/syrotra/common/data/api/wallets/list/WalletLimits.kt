/*
 * Per-operation limits of a wallet; only crypto transfers are carried.
 */
package com.syrotra.common.data.api.wallets.list

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WalletLimits(
        @SerializedName("transferCrypto")
        var transferCrypto: WalletLimitValues? = null
) : Serializable
