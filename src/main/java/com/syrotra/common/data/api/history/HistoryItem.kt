package com.syrotra.common.data.api.history

import com.syrotra.common.domain.dto.CardCompany
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.SubscriptionPeriod
import com.google.gson.annotations.SerializedName as aa2
import java.io.Serializable
import java.math.BigDecimal

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and objects serialized before the change then fail to deserialize
 * with InvalidClassException. The same holds for every nested class here.
 */
class HistoryItem : Serializable {

    /**
     * Plain nested class, so it can be built without a HistoryItem and shared across records. It
     * defaults to a zero value and an empty currency rather than null, so a partially filled
     * amount still reads as 0.
     */
    class Amount : Serializable {
        @aa2("value")
        var value: BigDecimal = BigDecimal.ZERO

        @aa2("currency")
        var currency: String = ""

    }

    /**
     * Declared inner, so each instance holds a reference to an enclosing HistoryItem. It can only
     * be created through one, and Java serialization writes that HistoryItem along with it. Amount
     * is a plain nested class and has neither constraint.
     */
    inner class ExchangeRate : Serializable {

        @aa2("multiplier")
        var multiplier: Long? = null

        /**
         * The property is named ratio but annotated "rate". Renaming the property leaves the
         * annotation string as it is, and the string is what must stay stable.
         */
        @aa2("rate")
        var ratio: String? = null

        @aa2("sourceCurrency")
        var sourceCurrency: String? = null

        @aa2("targetCurrency")
        var targetCurrency: String? = null

    }

    /**
     * Java serialization stores enum constants by name, not position. Renaming a constant breaks
     * stored objects, while reordering or appending does not.
     */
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

        IBAN_EXTERNAL_DEPOSIT,

        IBAN_EXCHANGE_BUY,

        IBAN_EXCHANGE_SELL,

        /**
         * Kept last as the catch-all entry. New operation kinds belong above it.
         */
        UNKNOWN
    }

    /**
     * Starts from emptyList() rather than null, so code reading a freshly built HistoryItem gets a
     * non-null list.
     */
    @aa2("history")
    val history: List<History> = emptyList()

    @aa2("extraFilter")
    val extraFilter = ""

    @aa2("operationCurrencyFilter")
    val operationCurrencyFilter: List<CryptoCurrencyType> = emptyList()

    @aa2("operationTypeFilter")
    val operationTypeFilter: List<HistoryOperationType> = emptyList()

    /**
     * The enum key is named StatusCode and nothing in this class holds a value of it.
     */
    enum class StatusCode {
        COMPLETED,

        PENDING,

        FAILED,

        CANCELLED,

        BAD
    }

    /**
     * Same two fields as Amount, but a separate type. A TotalFeeAmount cannot be passed where an
     * Amount is expected, and because it is inner it also needs an enclosing HistoryItem.
     */
    inner class TotalFeeAmount : Serializable {
        @aa2("value")
        var value: BigDecimal = BigDecimal.ZERO

        @aa2("currency")
        var currency: String = ""
    }

    /**
     * Nested rather than inner, like WalletHistoryRecordCardPurchase, because it extends
     * CommonWallettoHistoryItem. It can therefore be created without an enclosing HistoryItem,
     * unlike most records below.
     */
    class WalletHistoryRecordCardPayload : CommonWallettoHistoryItem() {
        @aa2("cardNumber")
        var cardNumber: String? = null

        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        /**
         * Property and annotation names differ here ("exchange" and "fee" below). Keep the strings
         * when renaming either property.
         */
        @aa2("exchange")
        var exchangeRate: ExchangeRate? = null

        @aa2("fee")
        var totalFeeAmount: TotalFeeAmount? = null

        /**
         * The only field in this class without an annotation. It starts empty and has no explicit
         * key string.
         */
        var fromAddress: String = ""
    }

    /**
     * This record and the inner ones after it can only be instantiated through an existing
     * HistoryItem instance.
     */
    inner class WalletHistoryRecordCardCashWithdrawal : Serializable {
        @aa2("amount")
        var amount: Amount? = null

        @aa2("cardNumber")
        var cardNumber: String? = null

        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null
    }

    class WalletHistoryRecordCardPurchase : CommonWallettoHistoryItem() {
        @aa2("amount")
        var amount: Amount? = null

        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("cardNumber")
        var cardNumber: String = ""
    }

    inner class WalletHistoryRecordPayoutWallet : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("mainAmount")
        var mainAmount: Amount? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("toAddress")
        var toAddress: String = ""

        @aa2("txHash")
        var txHash: String = ""
    }

    inner class WalletHistoryRecordExchange : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @aa2("mainAmount")
        var mainAmount: Amount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("toAddress")
        var toAddress: String = ""
    }

    inner class WalletHistoryRecordTopUp : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("toPhone")
        var toPhone: String = ""
    }


    inner class WalletHistoryRecordVoucher : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("orderNumber")
        var orderNumber: String = ""

        @aa2("partnerWebsite")
        var partnerWebsite: String = ""

        @aa2("toName")
        var toName: String = ""
    }


    inner class WalletHistoryRecordPayQR : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("orderNumber")
        var orderNumber: String = ""

        @aa2("partnerWebsite")
        var partnerWebsite: String = ""

        @aa2("toName")
        var toName: String = ""
    }

    inner class WalletHistoryRecordTopUpMobile : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("toPhone")
        var toPhone: String = ""
    }

    inner class WalletHistoryRecordTransferWallet : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("mainAmount")
        var mainAmount: Amount? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("description")
        var description: String = ""

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("toAddress")
        var toAddress: String = ""
    }

    inner class WalletHistoryRecordTransferPhone : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("mainAmount")
        var mainAmount: Amount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("toName")
        var toName: String = ""

        @aa2("toPhone")
        var toPhone: String = ""
    }

    inner class WalletHistoryRecordPayoutBPay : Serializable {

        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("referenceNumber")
        var referenceNumber: String = ""

        @aa2("toBAN")
        var toBAN: String = ""

    }

    inner class WalletHistoryRecordPayoutBSB : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("description")
        var description: String = ""

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("toBAN")
        var toBAN: String = ""

        @aa2("toBSB")
        var toBSB: String = ""

        @aa2("toName")
        var toName: String = ""
    }

    inner class WalletHistoryRecordPayoutBank : Serializable {

        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("referenceNumber")
        var referenceNumber: String = ""

        @aa2("toIBAN")
        var toIBAN: String = ""

        @aa2("toName")
        var toName: String = ""

        @aa2("toSwift")
        var toSwift: String = ""

        @aa2("txHash")
        var txHash: String = ""

    }

    inner class WalletHistoryRecordPayoutRuBank : Serializable {

        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("referenceNumber")
        var referenceNumber: String = ""

        @aa2("toBAN")
        var toBAN: String = ""

        @aa2("toBIC")
        var toBIC: String = ""

        @aa2("toBankName")
        var toBankName: String = ""

        @aa2("toCBAN")
        var toCBAN: String = ""

        @aa2("toName")
        var toName: String = ""
    }

    inner class WalletHistoryRecordPayoutCard : Serializable {

        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("toCardPAN")
        var toCardPAN: String = ""

        /**
         * Annotated "toCardCompany" while the property is cardCompany. It defaults to
         * CardCompany.UNKNOWN instead of null.
         */
        @aa2("toCardCompany")
        var cardCompany: CardCompany = CardCompany.UNKNOWN
    }

    inner class WalletHistoryRecordReceiveCard : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @aa2("mainAmount")
        var mainAmount: Amount? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("fromCardPAN")
        var fromCardPAN: String = ""

        @aa2("toAddress")
        var toAddress: String = ""

        @aa2("txHash")
        var txHash: String = ""
    }

    inner class WalletHistoryRecordReceiveExternal : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("mainAmount")
        var mainAmount: Amount? = null

        @aa2("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("toAddress")
        var toAddress: String = ""

        @aa2("txHash")
        var txHash: String = ""
    }

    inner class WalletHistoryRecordReceiveInternal : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("mainAmount")
        var mainAmount: Amount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("fromName")
        var fromName: String = ""

        @aa2("toAddress")
        var toAddress: String = ""
    }


    inner class WalletHistoryRecordReferralEvent : Serializable {
        @aa2("amount")
        var amount: Amount? = null

        @aa2("address")
        var address: String = ""

        @aa2("fromName")
        var fromName: String = ""

    }

    inner class WalletHistoryRecordMonthlyLoyaltyReward : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("mainAmount")
        var mainAmount: Amount? = null

        @aa2("spentMonthly")
        var spentMonthly: Amount? = null

        @aa2("fromAddress")
        var fromAddress: String = ""

        @aa2("toAddress")
        var toAddress: String = ""

        @aa2("operationDate")
        var operationDate: String = ""
    }

    inner class WalletHistoryRecordSubscriptionPayment : Serializable {
        @aa2("amount")
        var amount: Amount? = null

        /**
         * Declared val with a null default, so Kotlin code cannot assign it after construction.
         * The same applies to period, fromAddress and toAddress in this record, while amount stays
         * var.
         */
        @aa2("fiatAmount")
        val fiatAmount: Amount? = null

        @aa2("period")
        val period: SubscriptionPeriod? = null

        @aa2("fromAddress")
        val fromAddress = ""

        @aa2("toAddress")
        val toAddress = ""

    }

    inner class WalletHistoryRecordDepositLockin : Serializable {
        @aa2("beginDate")
        var beginDate: String? = null

        @aa2("currency")
        var currency: String? = null

        @aa2("currencyAmount")
        var currencyAmount: BigDecimal? = null

        /**
         * duration, interestRate and fromAddress are val while the other fields are var. Only the
         * var fields can be set from Kotlin after construction.
         */
        @aa2("duration")
        val duration: Int? = null

        @aa2("fiatCurrency")
        var fiatCurrency: String? = null

        @aa2("fiatCurrencyAmount")
        var fiatCurrencyAmount: BigDecimal? = null

        @aa2("interestRate")
        val interestRate: BigDecimal? = null

        @aa2("fromAddress")
        val fromAddress = ""

    }

    inner class WalletHistoryRecordDepositInterest : Serializable {
        @aa2("beginDate")
        var beginDate: String? = null

        @aa2("currency")
        var currency: String? = null

        @aa2("currencyAmount")
        var currencyAmount: BigDecimal? = null

        @aa2("duration")
        val duration: Int? = null

        /**
         * Dates in the deposit records are kept as strings. No parsing or format check happens in
         * this class.
         */
        @aa2("endDate")
        var endDate: String? = null

        @aa2("fiatCurrency")
        var fiatCurrency: String? = null

        @aa2("fiatCurrencyAmount")
        var fiatCurrencyAmount: BigDecimal? = null

        @aa2("interestRate")
        val interestRate: BigDecimal? = null

        @aa2("totalProfit")
        val totalProfit: BigDecimal? = null

        @aa2("toAddress")
        val toAddress = ""

    }

    inner class WalletHistoryRecordIbanExternalDeposit : Serializable {
        /**
         * Unlike most records, the amount here is a bare BigDecimal with a separate currency
         * string rather than an Amount. It is nullable, with no zero default.
         */
        @aa2("amount")
        var amount: BigDecimal? = null

        @aa2("currency")
        var currency: String? = null

        @aa2("description")
        var description: String? = null

        @aa2("recipientIban")
        var recipientIban: String? = null

        @aa2("senderIban")
        var senderIban: String? = null

        @aa2("senderName")
        var senderName: String? = null
    }

    inner class WalletHistoryRecordIbanExchangeBuy : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        /**
         * Both address fields in the IBAN exchange records are nullable, unlike the empty-string
         * defaults used by the older wallet records.
         */
        @aa2("fromAddress")
        var fromAddress: String? = null

        @aa2("toIban")
        var toIban: String? = null

    }

    inner class WalletHistoryRecordIbanExchangeSell : Serializable {
        @aa2("creditAmount")
        var creditAmount: Amount? = null

        @aa2("debitAmount")
        var debitAmount: Amount? = null

        @aa2("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @aa2("fromIban")
        var fromIban: String? = null

        @aa2("mainAmount")
        var mainAmount: Amount? = null

        @aa2("toAddress")
        var toAddress: String? = null


    }
}
