/*
 * Holds one wallet as Gson maps it from the wallets list response, and is Serializable so it can
 * be passed whole between components. Besides the raw fields it derives a display color, the fiat
 * rate and a masked address, and checks input strings against the wallet's own regex pattern.
 * Equality and hashing use identity fields only, so balance updates don't change how a wallet
 * compares.
 */
package com.syrotra.common.data.api.wallets.list

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import timber.log.Timber

class Wallet(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("customerId")
        var customerId: String? = null,
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("allowOperations")
        override var allowOperations: List<String>? = null,
        @SerializedName("balance")
        override var balance: BigDecimal? = BigDecimal.valueOf(0),
        @SerializedName("avaliableBalance")
        var availableBalance: BigDecimal? = BigDecimal.valueOf(0),
        @SerializedName("color")
        override var color: String? = null,
        @SerializedName("createdAt")
        var createdAt: String? = null,
        @SerializedName("currency")
        override var currency: String? = null,
        @SerializedName("externalId")
        var externalId: String? = null,
        @SerializedName("fiat")
        var fiat: WalletFiat? = null,
        @SerializedName("pattern")
        var pattern: String? = null,
        @SerializedName("baseCurrency")
        var baseCurrency: String? = null,
        @SerializedName("debit")
        var isDebit: Boolean = false,
        @SerializedName("limits")
        var limits: WalletLimits? = null
) : Serializable, IPaymentEntity {

    // Parsed lazily from color; stays 0 while color is empty or unparseable
    var colorInt: Int = 0
        get() {
            // Zero means not parsed yet, so parsing is retried on every read until it gives a
            // nonzero color; a color that parses to 0 is re-parsed each time.
            if (field == 0)
                try {
                    // Null or empty color is skipped; Color.parseColor throws on an unknown
                    // string, which is logged below and leaves 0.
                    if (!(color?.isEmpty() ?: true))
                        field = Color.parseColor(color)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            return field
        }

    val rate: BigDecimal?
        get() {
            // Null when the response had no fiat block.
            return if (fiat != null) fiat?.rate else null
        }

    override fun toString(): String {
        return "Wallet(" +
                "id='$id', " +
                "customerId='$customerId', " +
                "address='$address', " +
                "balance='$balance', " +
                "avaliableBalance='$availableBalance', " +
                "color=$color, " +
                "currency='$currency', " +
                "customerCurrency='${fiat?.customerCurrency}', " +
                "createdAt='$createdAt', " +
                "fiatBalance=${fiat?.amount}, " +
                "externalId=$externalId, " +
                "isDebit=$isDebit, " +
                "allowOperations=$allowOperations, " +
                "rate=$rate" +
                ")"
    }

    /**
     * Balances, color, fiat, limits and pattern are ignored, so two snapshots of one wallet with
     * different balances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Wallet

        if (id != other.id) return false
        if (customerId != other.customerId) return false
        if (address != other.address) return false
        if (createdAt != other.createdAt) return false
        if (currency != other.currency) return false
        if (externalId != other.externalId) return false

        return true
    }

    /**
     * Uses the same six fields as equals, so equal wallets hash alike.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        return result
    }

    fun isPatternMatch(input: String?): Boolean {
        return if (input != null && pattern != null) {
            // Drop the "amount=" parameter and its value before matching
            val s = if (input.contains("amount="))
                // Cuts from the first "amount=" to the end, then drops the marker:
                // "to=x&amount=5&memo=y" becomes "to=x&", so later parameters go too.
                input.replaceAfter("amount=", "").replace("amount=", "")
            else
                input

            // Whole-string match; the pattern is compiled on each call.
            s.matches(pattern!!.toRegex())

        } else {
            false
        }
    }

    /**
     * Keeps the first and last four characters: "ABCDEFGH1234" gives "ABCD •••• 1234"; four or
     * fewer are returned as is, and five to seven overlap, e.g. "ABCDE" gives "ABCD •••• BCDE".
     */
    fun getFormattedHiddenAddress(): String? {
        return address?.run {
            if (length > 4) {
                "${substring(0, 4)} •••• ${substring(length - 4)}"
            } else address
        }
    }
}
