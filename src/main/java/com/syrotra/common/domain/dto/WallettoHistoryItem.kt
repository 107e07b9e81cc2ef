/*
 * Gson-mapped model of one wallet history entry, holding amounts, currencies, raw timestamps, a
 * direction, an operation kind and a merchant category. Every field is a nullable var defaulting
 * to null, so a key absent from the JSON leaves its field null. The nested WallettoOperationType
 * pairs each serialized operation name with a string resource and a drawable resource, so the kind
 * alone decides the label and icon shown for the entry.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.R
import com.syrotra.common.data.api.history.HistoryItem
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

class WallettoHistoryItem {
    @SerializedName("operationState") var operationState: HistoryItem.StatusCode? = null
    /**
     * Operation kind, whose enum constant carries the label and icon resources; Gson leaves it
     * null when the JSON value matches no constant.
     */
    @SerializedName("operationStatus") var operationStatus: WallettoOperationType? = null
    /**
     * Direction of the movement, with only DEBIT and CREDIT as values.
     */
    @SerializedName("operation") var operation: WallettoOperation? = null
    @SerializedName("amount") var amount: BigDecimal? = null
    @SerializedName("currency") var currency: String? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("detailsDescription") var detailsDescription: String? = null
    /**
     * Parsed as an object with its own category and description fields, not as a bare code.
     */
    @SerializedName("mcc") var mcc: WallettoItemCategory? = null
    /**
     * Authorization and original amounts each come with their own currency string, which may
     * differ from the main currency.
     */
    @SerializedName("authorizationAmount") var authorizationAmount: BigDecimal? = null
    @SerializedName("authorizationCurrency") var authorizationCurrency: String? = null
    @SerializedName("originalAmount") var originalAmount: BigDecimal? = null
    @SerializedName("originalCurrency") var originalCurrency: String? = null
    /**
     * Timestamps are kept as raw strings; nothing in this class parses them.
     */
    @SerializedName("createdAt") var createdAt: String? = null
    @SerializedName("authorizationCreatedAt") var authorizationCreatedAt: String? = null

    enum class WallettoOperation {DEBIT, CREDIT}

    enum class WallettoOperationType(val descriptionRes: Int, val iconRes: Int) {
        @SerializedName("AUTHORIZATION") AUTHORIZATION(R.string.walleto_history_authorization, R.drawable.ic_history_payout),
        @SerializedName("ACCOUNT_TRANSACTION") ACCOUNT_TRANSACTION(R.string.walleto_history_account_transaction, R.drawable.ic_history_payout),
        @SerializedName("ATM_FEE") ATM_FEE(R.string.atm_fee, R.drawable.ic_history_percent),
        @SerializedName("CARD_FEE") CARD_FEE(R.string.walleto_history_card_fee, R.drawable.ic_history_percent),
        @SerializedName("ADDITIONAL_CARD_ISSUING_FEE") ADDITIONAL_CARD_ISSUING_FEE(R.string.walleto_history_card_issuance_fee, R.drawable.ic_history_percent),
        @SerializedName("MONTHLY_MAINTENANCE_FEE") MONTHLY_MAINTENANCE_FEE(R.string.walleto_history_monthly_monthly_maintenance_fee, R.drawable.ic_history_percent),
        @SerializedName("PAYMENT_FROM_CARD") PAYMENT_FROM_CARD(R.string.payment_from_card, R.drawable.ic_history_payout),
        @SerializedName("ACCOUNT_DORMANTING_FEE") ACCOUNT_DORMANTING_FEE(R.string.walletto_account_dormanting_fee, R.drawable.ic_history_percent),
        @SerializedName("ANNUAL_MAINTENANCE_FEE") ANNUAL_MAINTENANCE_FEE(R.string.walleto_annual_maintenance_fee, R.drawable.ic_history_percent),
        @SerializedName("CARD_TRANSACTION") CARD_TRANSACTION(R.string.walleto_history_card_transaction, R.drawable.ic_history_payout),
        @SerializedName("ATM_WITHDRAWAL") ATM_WITHDRAWAL(R.string.walleto_history_atm_withdrawal, R.drawable.ic_history_euro),
        @SerializedName("ATM_BALANCE_INQUIRY") ATM_BALANCE_INQUIRY(R.string.atm_balance_inquiry, R.drawable.ic_history_percent),
        @SerializedName("DEPOSIT") DEPOSIT(R.string.walleto_history_deposit, R.drawable.ic_history_payout),
        @SerializedName("PIN_FEE") PIN_FEE(R.string.walleto_history_pin_fee, R.drawable.ic_history_percent),
        @SerializedName("CASHBACK") CASHBACK(R.string.walleto_history_cashback, R.drawable.ic_history_payout),
        @SerializedName("CASHBACK_FEE") CASHBACK_FEE(R.string.walleto_history_cashback_fee, R.drawable.ic_history_percent),
        @SerializedName("PAYMENT_FEE") PAYMENT_FEE(R.string.payment_fee, R.drawable.ic_history_percent),
        @SerializedName("REVERSE_TRANSACTION") REVERSE_TRANSACTION(R.string.walleto_history_reverse_transaction, R.drawable.ic_history_payout),
        @SerializedName("LOAD_CARD") LOAD_CARD(R.string.load_card_title, R.drawable.ic_history_receive),
        @SerializedName("CRPT_ACTIVATE_GIFT") CRPT_ACTIVATE_GIFT(R.string.walleto_history_pin_activation_compensation, R.drawable.ic_history_payout),
        /**
         * Shares its label and icon with CARD_TRANSACTION, so entries of this kind look the same
         * as card transactions.
         */
        @SerializedName("UNKNOWN_STATUS") UNKNOWN_STATUS(R.string.walleto_history_card_transaction, R.drawable.ic_history_payout),
    }

    class WallettoItemCategory {
        @SerializedName("category") var category: String? = null
        @SerializedName("description") var description: String? = null
    }
}
