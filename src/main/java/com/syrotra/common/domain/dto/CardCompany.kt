/*
 * Names the card networks, with a display label each, and maps JSON names through SerializedName.
 * from guesses a network from a card number's leading digits, and the icon helpers turn a network
 * into a drawable id. Networks that from never detects can still arrive through JSON.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.R
import com.google.gson.annotations.SerializedName

enum class CardCompany(val formatName: String) {
    @SerializedName("VISA")
    VISA("Visa"),
    @SerializedName("MASTERCARD")
    MASTERCARD("Mastercard"),
    @SerializedName("AMEX")
    AMEX("AMEX"),
    @SerializedName("UNION_PAY")
    UNION_PAY("Union pay"),
    @SerializedName("DINERS")
    DINERS("Diners"),
    @SerializedName("DISCOVER")
    DISCOVER("Discover"),
    @SerializedName("JCB")
    JCB("JCB"),
    @SerializedName("UNKNOWN")
    UNKNOWN("");

    companion object {
        private const val VISA_PREFIX = "4"
        private val MASTER_CARD_PREFIX = arrayOf("51", "52", "53", "54", "55")

        /**
         * Only prefixes are checked, with no length or digit validation, and the Visa test runs
         * first. For example, "5412..." gives take(2) = "54", which is MASTERCARD. "37..." and
         * "2221..." give UNKNOWN, and an empty string fails both tests and also gives UNKNOWN.
         */
        fun from(cardNumber: String?): CardCompany =
            when {
                cardNumber == null -> UNKNOWN
                cardNumber.startsWith(VISA_PREFIX) -> VISA
                cardNumber.length >= 2 && MASTER_CARD_PREFIX.contains(cardNumber.take(2)) -> MASTERCARD
                else -> UNKNOWN
            }

        /**
         * Only VISA and MASTERCARD have logos. Every other network, including null, returns null,
         * which callers must handle.
         */
        fun getIcon(cardCompany: CardCompany?): Int? {
            return when (cardCompany) {
                VISA -> R.drawable.ic_visa_logo
                MASTERCARD -> R.drawable.ic_mastercard_logo
                else -> null
            }
        }

        /**
         * This follows the same rule as getIcon but returns the round gray variants, so it also
         * yields null for anything except VISA and MASTERCARD.
         */
        fun getRoundIcon(cardCompany: CardCompany?): Int? {
            return when (cardCompany) {
                VISA -> R.drawable.ic_circle_gray_visa
                MASTERCARD -> R.drawable.ic_circle_gray_mastercard
                else -> null
            }
        }
    }
}
