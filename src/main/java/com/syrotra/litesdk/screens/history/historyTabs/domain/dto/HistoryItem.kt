/*
 * Models a transaction-history payload for Gson. HistoryItem wraps a list of History entries, and
 * each nested record type describes one kind of history record. The records are built from the
 * shared value holders Amount, TotalFeeAmount, AmountDouble, ExchangeRate and Exchange. JSON keys
 * are bound by @SerializedName, so Kotlin property names can change freely, but changing a key
 * string breaks parsing of existing payloads. Every type implements java.io.Serializable, so a
 * whole item graph can also go through Java serialization. The types hold data only: there are no
 * methods, no shared state and no required call order, and nothing here links an
 * HistoryOperationType constant to a record class.
 */
package com.syrotra.litesdk.screens.history.historyTabs.domain.dto

import com.syrotra.litesdk.screens.common.domain.dto.CardCompany
import com.syrotra.litesdk.screens.common.domain.dto.SubscriptionPeriod

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Most record classes below are declared inner, so creating one from Kotlin needs an existing
 * HistoryItem. Java-serializing one of them also writes its enclosing HistoryItem, including the
 * whole history list.
 */
class HistoryItem : Serializable {

    /**
     * Starts as an empty list, so a HistoryItem built in Kotlin never holds null here. Being val,
     * it can only be replaced by reflection, such as Gson's field binding.
     */
    @Expose
    @SerializedName("history")
    val history: List<History> = listOf()

    enum class HistoryOperationType {
        RECEIVE_WALLET_INTERNAL,
        RECEIVE_WALLET_EXTERNAL,
        RECEIVE_CARD,
        TRANSFER_WALLET,
        TRANSFER_PHONE,
        PAYOUT_WALLET,
        PAYOUT_BANK,
        PAYOUT_RUBANK,
        PAYOUT_BPAY,
        PAYOUT_BSB,
        PAYOUT_CARD,
        EXCHANGE,
        PAYQR,
        VOUCHER,
        TOPUP,
        TOPUP_MOBILE,
        CARD_PAYLOAD,
        CARD_LOAD,
        CARD_PURCHASE,
        REFERRAL_EVENT,
        CARD_CASH_WITHDRAWAL,
        MONTHLY_LOYALTY_REWARD,
        SUBSCRIPTION_PAYMENT,
        DEPOSIT_LOCKIN,
        DEPOSIT_INTEREST,
        UNKNOWN,
    }

    /**
     * Matched by name like HistoryOperationType. For example, "PENDING" maps to PENDING, but
     * "pending" or any other unmatched text comes back as null.
     */
    enum class StatusCode {
        COMPLETED,
        PENDING,
        FAILED,
        CANCELLED,
        BAD
    }

    /**
     * Holds a single amount together with address and fromName, rather than the separate credit
     * and debit amounts that most other records use.
     */
    inner class WalletHistoryRecordReferralEvent : Serializable {
        @Expose
        @SerializedName("amount")
        var amount: Amount? = null

        @Expose
        @SerializedName("address")
        var address: String = ""

        @Expose
        @SerializedName("fromName")
        var fromName: String = ""
    }

    /**
     * Has three independent Amount fields: amount, creditAmount and debitAmount. Each may be null
     * on its own, so code reading this record must handle any subset of them being absent.
     */
    inner class WalletHistoryRecordCardCashWithdrawal : Serializable {

        @Expose
        @SerializedName("amount")
        var amount: Amount? = null

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        /**
         * Nullable here, whereas WalletHistoryRecordCardPurchase starts its cardNumber as a
         * non-null String, so only this one needs a null check.
         */
        @Expose
        @SerializedName("cardNumber")
        var cardNumber: String? = null
    }

    /**
     * Has the same fields and keys as WalletHistoryRecordPayQR but is a separate type, so a change
     * to one is not reflected in the other.
     */
    inner class WalletHistoryRecordVoucher : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        /**
         * The fee uses TotalFeeAmount, which has the same value and currency keys as Amount but is
         * a distinct inner type, so an Amount cannot be assigned here.
         */
        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("orderNumber")
        var orderNumber: String = ""

        @Expose
        @SerializedName("partnerWebsite")
        var partnerWebsite: String = ""

        @Expose
        @SerializedName("toName")
        var toName: String = ""
    }

    /**
     * mainAmount sits beside creditAmount and debitAmount. exchangeRate reads the JSON key rate
     * into ExchangeRate.ratio.
     */
    inner class WalletHistoryRecordExchange : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @Expose
        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("toAddress")
        var toAddress: String = ""
    }

    /**
     * The amounts and the fee are nullable objects, while the three string fields start as empty
     * strings rather than null.
     */
    inner class WalletHistoryRecordPayoutWallet : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("toAddress")
        var toAddress: String = ""

        @Expose
        @SerializedName("txHash")
        var txHash: String = ""
    }

    /**
     * The widest record here, with eleven fields, including toBAN, toBIC, toBankName and toCBAN.
     * Every string starts empty, so an empty value cannot be told apart from one that was never
     * set.
     */
    inner class WalletHistoryRecordPayoutRuBank : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("referenceNumber")
        var referenceNumber: String = ""

        @Expose
        @SerializedName("toBAN")
        var toBAN: String = ""

        @Expose
        @SerializedName("toBIC")
        var toBIC: String = ""

        @Expose
        @SerializedName("toBankName")
        var toBankName: String = ""

        @Expose
        @SerializedName("toCBAN")
        var toCBAN: String = ""

        @Expose
        @SerializedName("toName")
        var toName: String = ""
    }

    /**
     * Its fields are a subset of WalletHistoryRecordPayoutRuBank's: the same four money objects
     * plus fromAddress, referenceNumber and toBAN, with no toName.
     */
    inner class WalletHistoryRecordPayoutBPay : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("referenceNumber")
        var referenceNumber: String = ""

        @Expose
        @SerializedName("toBAN")
        var toBAN: String = ""
    }

    /**
     * Differs from the other bank payout records by having description and toBSB. It has no
     * referenceNumber.
     */
    inner class WalletHistoryRecordPayoutBSB : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("description")
        var description: String = ""

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("toBAN")
        var toBAN: String = ""

        @Expose
        @SerializedName("toBSB")
        var toBSB: String = ""

        @Expose
        @SerializedName("toName")
        var toName: String = ""
    }

    inner class WalletHistoryRecordPayoutCard : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("toCardPAN")
        var toCardPAN: String = ""

        /**
         * The Kotlin name differs from the @SerializedName string "toCardCompany". Renaming the property
         * leaves the @SerializedName string unchanged. Defaults to CardCompany.UNKNOWN, so it is never null.
         */
        @Expose
        @SerializedName("toCardCompany")
        var cardCompany: CardCompany = CardCompany.UNKNOWN

    }

    /**
     * Field for field and key for key identical to WalletHistoryRecordTopUpMobile, so the JSON
     * alone cannot distinguish the two. The class chosen when parsing decides which type results.
     */
    inner class WalletHistoryRecordTopUp : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("toPhone")
        var toPhone: String = ""
    }

    /**
     * Kept as a separate type from WalletHistoryRecordTopUp even though the fields match, so an
     * edit to one has to be repeated in the other to keep them aligned.
     */
    inner class WalletHistoryRecordTopUpMobile : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("toPhone")
        var toPhone: String = ""
    }

    /**
     * Has a fee but no exchangeRate, so the amounts in this record carry no conversion data.
     */
    inner class WalletHistoryRecordPayQR : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("orderNumber")
        var orderNumber: String = ""

        @Expose
        @SerializedName("partnerWebsite")
        var partnerWebsite: String = ""

        @Expose
        @SerializedName("toName")
        var toName: String = ""
    }

    /**
     * Uses toIBAN and toSwift for the recipient. It is the only bank payout record that also keeps
     * a txHash.
     */
    inner class WalletHistoryRecordPayoutBank : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("referenceNumber")
        var referenceNumber: String = ""

        @Expose
        @SerializedName("toIBAN")
        var toIBAN: String = ""

        @Expose
        @SerializedName("toName")
        var toName: String = ""

        @Expose
        @SerializedName("toSwift")
        var toSwift: String = ""

        @Expose
        @SerializedName("txHash")
        var txHash: String = ""
    }

    /**
     * Has mainAmount but neither totalFeeAmount nor exchangeRate, so a fee cannot be read from
     * this record.
     */
    inner class WalletHistoryRecordTransferPhone : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("toName")
        var toName: String = ""

        @Expose
        @SerializedName("toPhone")
        var toPhone: String = ""
    }

    /**
     * Matches WalletHistoryRecordReceiveExternal except that it has description where that class
     * has txHash.
     */
    inner class WalletHistoryRecordTransferWallet : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("description")
        var description: String = ""

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("toAddress")
        var toAddress: String = ""
    }

    /**
     * The only record keyed by fromCardPAN. Like the exchange record, it carries both exchangeRate
     * and mainAmount alongside the credit and debit amounts.
     */
    inner class WalletHistoryRecordReceiveCard : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @Expose
        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("fromCardPAN")
        var fromCardPAN: String = ""

        @Expose
        @SerializedName("toAddress")
        var toAddress: String = ""

        @Expose
        @SerializedName("txHash")
        var txHash: String = ""
    }

    inner class WalletHistoryRecordReceiveExternal : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @Expose
        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("toAddress")
        var toAddress: String = ""

        @Expose
        @SerializedName("txHash")
        var txHash: String = ""
    }

    /**
     * Carries fromName, as WalletHistoryRecordReferralEvent does, but has no fee and no txHash.
     */
    inner class WalletHistoryRecordReceiveInternal : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @Expose
        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @Expose
        @SerializedName("fromName")
        var fromName: String = ""

        @Expose
        @SerializedName("toAddress")
        var toAddress: String = ""
    }

    /**
     * From here through WalletHistoryRecordDepositInterest, properties carry @SerializedName but not @Expose,
     * unlike the records above.
     */
    inner class WalletHistoryRecordMonthlyLoyaltyReward : Serializable {

        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        /**
         * spentMonthly is a fourth Amount, found only in this record.
         */
        @SerializedName("spentMonthly")
        var spentMonthly: Amount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("toAddress")
        var toAddress: String = ""

        /**
         * Kept as raw text; no date parsing happens here, so the format is whatever the payload
         * sends.
         */
        @SerializedName("operationDate")
        var operationDate: String = ""
    }

    /**
     * Pairs amount and fiatAmount, both Amount, with a SubscriptionPeriod. The address fields are
     * val, so only reflection-based binding can set them.
     */
    inner class WalletHistoryRecordSubscriptionPayment : Serializable {

        @SerializedName("amount")
        var amount: Amount? = null

        /**
         * private set limits writes to code inside this class. Gson assigns the field directly by
         * reflection, so deserialization is not affected.
         */
        @SerializedName("fiatAmount")
        var fiatAmount: Amount? = null
            private set

        @SerializedName("period")
        var period: SubscriptionPeriod? = null
            private set

        @SerializedName("fromAddress")
        val fromAddress: String = ""

        @SerializedName("toAddress")
        val toAddress: String = ""
    }

    /**
     * The deposit records drop Amount and instead use a currency code plus a BigDecimal for each
     * side. Gson reads a JSON number or a numeric string such as "12.50" into BigDecimal without
     * floating-point rounding.
     */
    inner class WalletHistoryRecordDepositLockin : Serializable {

        /**
         * Dates in the deposit records stay nullable Strings, with no conversion to a date type.
         */
        @SerializedName("beginDate")
        var beginDate: String? = null

        @SerializedName("currency")
        var currency: String? = null

        @SerializedName("currencyAmount")
        var currencyAmount: BigDecimal? = null

        /**
         * Int?, so a fractional JSON value such as 1.5 makes Gson's parse fail instead of being
         * rounded.
         */
        @SerializedName("duration")
        var duration: Int? = null
            private set

        @SerializedName("fiatCurrency")
        var fiatCurrency: String? = null

        @SerializedName("fiatCurrencyAmount")
        var fiatCurrencyAmount: BigDecimal? = null

        /**
         * Like duration, readable by any caller but writable in Kotlin only from inside this
         * class.
         */
        @SerializedName("interestRate")
        var interestRate: BigDecimal? = null
            private set

        @SerializedName("fromAddress")
        val fromAddress: String = ""
    }

    /**
     * Extends the lock-in fields with endDate and totalProfit, and has toAddress where the lock-in
     * record has fromAddress.
     */
    inner class WalletHistoryRecordDepositInterest : Serializable {

        @SerializedName("beginDate")
        var beginDate: String? = null

        @SerializedName("currency")
        var currency: String? = null

        @SerializedName("currencyAmount")
        var currencyAmount: BigDecimal? = null

        @SerializedName("duration")
        var duration: Int? = null
            private set

        @SerializedName("endDate")
        var endDate: String? = null

        @SerializedName("fiatCurrency")
        var fiatCurrency: String? = null

        @SerializedName("fiatCurrencyAmount")
        var fiatCurrencyAmount: BigDecimal? = null

        @SerializedName("interestRate")
        var interestRate: BigDecimal? = null
            private set

        @SerializedName("totalProfit")
        var totalProfit: BigDecimal? = null
            private set

        @SerializedName("toAddress")
        val toAddress: String = ""
    }

    /**
     * A nested class, not inner, so it can be created without a HistoryItem. Its fee and exchange
     * fields, however, use the inner types AmountDouble and Exchange, whose instances do need an
     * enclosing HistoryItem.
     */
    class WalletHistoryRecordCardPayload : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        /**
         * The Kotlin name is totalFeeAmount, but the JSON key is fee. The type is AmountDouble, so
         * the value arrives as a Double rather than as the String that other records use for fees.
         */
        @Expose
        @SerializedName("fee")
        var totalFeeAmount: AmountDouble? = null

        /**
         * The key is exchange rather than exchangeRate, and the type is Exchange. A payload that
         * uses the exchangeRate key, as other records do, leaves this field at its initial null.
         */
        @Expose
        @SerializedName("exchange")
        var exchangeRate: Exchange? = null

        /**
         * Unlike its neighbours, carries neither @Expose nor @SerializedName.
         */
        var fromAddress: String = ""

        @Expose
        @SerializedName("cardNumber")
        var cardNumber: String? = null
    }

    /**
     * Nested, and holds only Amount and String fields, so it is the one card record that needs no
     * inner type at all.
     */
    class WalletHistoryRecordCardPurchase : Serializable {

        @Expose
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @Expose
        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @Expose
        @SerializedName("amount")
        var amount: Amount? = null

        @Expose
        @SerializedName("cardNumber")
        var cardNumber: String = ""
    }

    /**
     * Nested rather than inner, so every record can share it and it can be built on its own. value
     * is text, for example "10.50", so any arithmetic needs an explicit parse such as
     * BigDecimal(value).
     */
    class Amount : Serializable {
        @Expose
        @SerializedName("value")
        var value: String = ""

        @Expose
        @SerializedName("currency")
        var currency: String = ""
    }

    /**
     * Same keys as Amount, but value is a Double? starting at 0.0. A JSON null sets it to null, so
     * readers must test for null and not only for zero.
     */
    inner class AmountDouble : Serializable {
        @Expose
        @SerializedName("value")
        var value: Double? = 0.0

        @Expose
        @SerializedName("currency")
        var currency: String = ""
    }

    /**
     * Being inner, unlike Amount, it cannot be created in Kotlin without an enclosing HistoryItem,
     * even though its shape is the same.
     */
    inner class TotalFeeAmount : Serializable {
        @Expose
        @SerializedName("value")
        var value: String = ""

        @Expose
        @SerializedName("currency")
        var currency: String = ""
    }

    /**
     * All four fields start as null. The rate is text and the multiplier is a Long, and no code
     * here combines them.
     */
    inner class ExchangeRate : Serializable {
        @Expose
        @SerializedName("multiplier")
        var multiplier: Long? = null

        /**
         * The property is named ratio but maps to the @SerializedName string "rate". Exchange uses rate for
         * the same key.
         */
        @Expose
        @SerializedName("rate")
        var ratio: String? = null

        @Expose
        @SerializedName("sourceCurrency")
        var sourceCurrency: String? = null

        @Expose
        @SerializedName("targetCurrency")
        var targetCurrency: String? = null
    }

    /**
     * Same fields and @SerializedName strings as ExchangeRate, except the property is named rate. The two
     * types are not interchangeable.
     */
    inner class Exchange : Serializable {
        @Expose
        @SerializedName("multiplier")
        var multiplier: Long? = null

        @Expose
        @SerializedName("rate")
        var rate: String? = null

        @Expose
        @SerializedName("sourceCurrency")
        var sourceCurrency: String? = null

        @Expose
        @SerializedName("targetCurrency")
        var targetCurrency: String? = null
    }
}
