package com.syrotra.common.domain.dto

import com.syrotra.common.R
import com.syrotra.common.data.api.history.HistoryItem
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as aa2

/**
 * One history entry. Every field is nullable and defaults to null, so readers must handle any of
 * them being absent.
 */
class WallettoHistoryItem {
    @aa2("operationState") var operationState: HistoryItem.StatusCode? = null
    @aa2("operationStatus") var operationStatus: WallettoOperationType? = null
    @aa2("operation") var operation: WallettoOperation? = null
    /**
     * Three amount and currency pairs are kept apart: amount/currency,
     * authorizationAmount/authorizationCurrency, and originalAmount/originalCurrency.
     */
    @aa2("amount") var amount: BigDecimal? = null
    @aa2("currency") var currency: String? = null
    @aa2("description") var description: String? = null
    @aa2("detailsDescription") var detailsDescription: String? = null
    /**
     * mcc holds a category object with its own category and description, not a bare code.
     */
    @aa2("mcc") var mcc: WallettoItemCategory? = null
    @aa2("authorizationAmount") var authorizationAmount: BigDecimal? = null
    @aa2("authorizationCurrency") var authorizationCurrency: String? = null
    @aa2("originalAmount") var originalAmount: BigDecimal? = null
    @aa2("originalCurrency") var originalCurrency: String? = null
    /**
     * Both timestamps stay as raw strings and are not parsed here.
     */
    @aa2("createdAt") var createdAt: String? = null
    @aa2("authorizationCreatedAt") var authorizationCreatedAt: String? = null

    enum class WallettoOperation {DEBIT, CREDIT}

    /**
     * Each value pairs a string resource with an icon. Several values share the same icon.
     */
    enum class WallettoOperationType(val descriptionRes: Int, val iconRes: Int) {
        @aa2("AUTHORIZATION") AUTHORIZATION(R.string.walleto_history_authorization, R.drawable.ic_history_payout),
        @aa2("ACCOUNT_TRANSACTION") ACCOUNT_TRANSACTION(R.string.walleto_history_account_transaction, R.drawable.ic_history_payout),
        @aa2("ATM_FEE") ATM_FEE(R.string.atm_fee, R.drawable.ic_history_percent),
        @aa2("CARD_FEE") CARD_FEE(R.string.walleto_history_card_fee, R.drawable.ic_history_percent),
        @aa2("ADDITIONAL_CARD_ISSUING_FEE") ADDITIONAL_CARD_ISSUING_FEE(R.string.walleto_history_card_issuance_fee, R.drawable.ic_history_percent),
        @aa2("MONTHLY_MAINTENANCE_FEE") MONTHLY_MAINTENANCE_FEE(R.string.walleto_history_monthly_monthly_maintenance_fee, R.drawable.ic_history_percent),
        @aa2("PAYMENT_FROM_CARD") PAYMENT_FROM_CARD(R.string.payment_from_card, R.drawable.ic_history_payout),
        @aa2("ACCOUNT_DORMANTING_FEE") ACCOUNT_DORMANTING_FEE(R.string.walletto_account_dormanting_fee, R.drawable.ic_history_percent),
        @aa2("ANNUAL_MAINTENANCE_FEE") ANNUAL_MAINTENANCE_FEE(R.string.walleto_annual_maintenance_fee, R.drawable.ic_history_percent),
        @aa2("CARD_TRANSACTION") CARD_TRANSACTION(R.string.walleto_history_card_transaction, R.drawable.ic_history_payout),
        @aa2("ATM_WITHDRAWAL") ATM_WITHDRAWAL(R.string.walleto_history_atm_withdrawal, R.drawable.ic_history_euro),
        @aa2("ATM_BALANCE_INQUIRY") ATM_BALANCE_INQUIRY(R.string.atm_balance_inquiry, R.drawable.ic_history_percent),
        @aa2("DEPOSIT") DEPOSIT(R.string.walleto_history_deposit, R.drawable.ic_history_payout),
        @aa2("PIN_FEE") PIN_FEE(R.string.walleto_history_pin_fee, R.drawable.ic_history_percent),
        @aa2("CASHBACK") CASHBACK(R.string.walleto_history_cashback, R.drawable.ic_history_payout),
        @aa2("CASHBACK_FEE") CASHBACK_FEE(R.string.walleto_history_cashback_fee, R.drawable.ic_history_percent),
        @aa2("PAYMENT_FEE") PAYMENT_FEE(R.string.payment_fee, R.drawable.ic_history_percent),
        @aa2("REVERSE_TRANSACTION") REVERSE_TRANSACTION(R.string.walleto_history_reverse_transaction, R.drawable.ic_history_payout),
        @aa2("LOAD_CARD") LOAD_CARD(R.string.load_card_title, R.drawable.ic_history_receive),
        @aa2("CRPT_ACTIVATE_GIFT") CRPT_ACTIVATE_GIFT(R.string.walleto_history_pin_activation_compensation, R.drawable.ic_history_payout),
        /**
         * UNKNOWN_STATUS reuses the CARD_TRANSACTION text and icon, so the two look identical in
         * the list.
         */
        @aa2("UNKNOWN_STATUS") UNKNOWN_STATUS(R.string.walleto_history_card_transaction, R.drawable.ic_history_payout),
    }

    class WallettoItemCategory {
        @aa2("category") var category: String? = null
        @aa2("description") var description: String? = null
    }
}
