/*
 * Models an operation-history response for Gson: each @SerializedName ties a Kotlin property to a
 * JSON key, and the BigDecimal fields take amounts without going through floating point.
 * HistoryItem holds the history list together with the filter values read from the same JSON
 * object. The nested WalletHistoryRecord* classes each describe the details of one kind of
 * operation, with names that mostly parallel the HistoryOperationType constants. Most of them
 * reuse the Amount, ExchangeRate and TotalFeeAmount shapes, usually as a credit/debit pair with an
 * optional fee and rate.
 */
package com.syrotra.common.data.api.history

import com.syrotra.common.domain.dto.CardCompany
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.SubscriptionPeriod
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Implements Serializable, so a parsed item can also go through Java serialization along with
 * whatever it references.
 */
class HistoryItem : Serializable {

    /**
     * Declared as a plain nested class rather than inner, so it has a no-arg constructor and can
     * be built without a HistoryItem. Its ZERO and "" initializers therefore apply whenever Gson
     * builds one from JSON that omits the key.
     */
    class Amount : Serializable {
        /**
         * Gson reads the JSON token as text and builds the BigDecimal from it, so every decimal
         * digit is kept. For example, 0.1 stays exactly 0.1 rather than becoming the nearest
         * double, 0.1000000000000000055….
         */
        @SerializedName("value")
        var value: BigDecimal = BigDecimal.ZERO

        /**
         * Kept as a free String rather than a currency type, so any code the server sends is
         * stored as-is, and comparisons against it are exact, case-sensitive string matches.
         */
        @SerializedName("currency")
        var currency: String = ""

    }

    /**
     * As an inner class, each instance holds a hidden reference to an enclosing HistoryItem.
     * Kotlin code must create it as item.ExchangeRate(), and Java serialization of one also writes
     * that enclosing item.
     */
    inner class ExchangeRate : Serializable {

        @SerializedName("multiplier")
        var multiplier: Long? = null

        /**
         * The Kotlin property is named ratio but the JSON key is "rate": renaming the property is
         * harmless, while changing the annotation string stops the value from being read. It stays
         * a String, so nothing here parses it as a number.
         */
        @SerializedName("rate")
        var ratio: String? = null

        @SerializedName("sourceCurrency")
        var sourceCurrency: String? = null

        @SerializedName("targetCurrency")
        var targetCurrency: String? = null

    }

    /**
     * Gson matches constants by their exact name: "PAYOUT_BANK" decodes to PAYOUT_BANK. A name
     * with no matching constant decodes to null, not to UNKNOWN, so UNKNOWN appears only if the
     * server sends that name or code assigns it. Renaming a constant changes the wire name it
     * matches.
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

        UNKNOWN
    }

    /**
     * Starts from emptyList() rather than null, so code reading a freshly built HistoryItem gets a
     * non-null list.
     */
    @SerializedName("history")
    val history: List<History> = emptyList()

    /**
     * The type is inferred as String from the "" initializer. It is declared val, so Kotlin
     * callers can read it but not reassign it.
     */
    @SerializedName("extraFilter")
    val extraFilter = ""

    /**
     * Holds domain CryptoCurrencyType values, whereas Amount.currency is a plain String, so
     * comparing the two needs an explicit conversion.
     */
    @SerializedName("operationCurrencyFilter")
    val operationCurrencyFilter: List<CryptoCurrencyType> = emptyList()

    /**
     * Elements are decoded by the exact-name rule described on HistoryOperationType. An
     * unrecognised name therefore produces a null element, even though the declared element type
     * is non-null.
     */
    @SerializedName("operationTypeFilter")
    val operationTypeFilter: List<HistoryOperationType> = emptyList()

    /**
     * Uses the same exact-name decoding. None of the five constants is named UNKNOWN, so a status
     * name that matches none of them decodes to null.
     */
    enum class StatusCode {
        COMPLETED,

        PENDING,

        FAILED,

        CANCELLED,

        BAD
    }

    /**
     * Has the same two fields and initializers as Amount, but it is a separate inner type. A fee
     * cannot be passed where an Amount is expected without copying value and currency across.
     */
    inner class TotalFeeAmount : Serializable {
        @SerializedName("value")
        var value: BigDecimal = BigDecimal.ZERO

        @SerializedName("currency")
        var currency: String = ""
    }

    /**
     * Extends CommonWallettoHistoryItem instead of implementing Serializable directly. Like
     * CardPurchase, it is a nested rather than inner class, so it carries no reference to an
     * enclosing HistoryItem.
     */
    class WalletHistoryRecordCardPayload : CommonWallettoHistoryItem() {
        @SerializedName("cardNumber")
        var cardNumber: String? = null

        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        /**
         * Read from the key "exchange", while the other record classes read their rate from
         * "exchangeRate", so code that parses or writes several record kinds must keep this key
         * distinct.
         */
        @SerializedName("exchange")
        var exchangeRate: ExchangeRate? = null

        /**
         * The fee comes from the key "fee" here, but from "totalFeeAmount" in the other record
         * classes.
         */
        @SerializedName("fee")
        var totalFeeAmount: TotalFeeAmount? = null

        /**
         * Has no annotation, so Gson matches it by its field name, "fromAddress", under the
         * default naming policy.
         */
        var fromAddress: String = ""
    }

    /**
     * Carries a single amount plus a credit/debit pair but no fee. Unlike the other card records,
     * it is an inner class implementing Serializable.
     */
    inner class WalletHistoryRecordCardCashWithdrawal : Serializable {
        @SerializedName("amount")
        var amount: Amount? = null

        @SerializedName("cardNumber")
        var cardNumber: String? = null

        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null
    }

    /**
     * Here cardNumber is a non-null String initialised to "", whereas it is nullable in
     * CardPayload and CardCashWithdrawal. A check for a missing number must therefore test for an
     * empty string here and for null there.
     */
    class WalletHistoryRecordCardPurchase : CommonWallettoHistoryItem() {
        @SerializedName("amount")
        var amount: Amount? = null

        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("cardNumber")
        var cardNumber: String = ""
    }

    /**
     * Adds a mainAmount beside the credit/debit pair, plus the addresses on both ends and a txHash
     * string.
     */
    inner class WalletHistoryRecordPayoutWallet : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("toAddress")
        var toAddress: String = ""

        @SerializedName("txHash")
        var txHash: String = ""
    }

    /**
     * Has no fee field. Its rate is read from the "exchangeRate" key, and its addresses mark both
     * sides of the exchange.
     */
    inner class WalletHistoryRecordExchange : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("toAddress")
        var toAddress: String = ""
    }

    /**
     * Has the same field names and JSON keys as WalletHistoryRecordTopUpMobile, so one JSON object
     * can be parsed into either class.
     */
    inner class WalletHistoryRecordTopUp : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("toPhone")
        var toPhone: String = ""
    }


    /**
     * Has exactly the same fields and keys as WalletHistoryRecordPayQR, so code handling one can
     * be copied to the other field for field.
     */
    inner class WalletHistoryRecordVoucher : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("orderNumber")
        var orderNumber: String = ""

        @SerializedName("partnerWebsite")
        var partnerWebsite: String = ""

        @SerializedName("toName")
        var toName: String = ""
    }


    inner class WalletHistoryRecordPayQR : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("orderNumber")
        var orderNumber: String = ""

        @SerializedName("partnerWebsite")
        var partnerWebsite: String = ""

        @SerializedName("toName")
        var toName: String = ""
    }

    inner class WalletHistoryRecordTopUpMobile : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("toPhone")
        var toPhone: String = ""
    }

    /**
     * Differs from PayoutWallet by a free-text description and by having no txHash.
     */
    inner class WalletHistoryRecordTransferWallet : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("description")
        var description: String = ""

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("toAddress")
        var toAddress: String = ""
    }

    /**
     * Has no fee or exchange-rate field. The recipient is given by toName and toPhone rather than
     * by an address.
     */
    inner class WalletHistoryRecordTransferPhone : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("toName")
        var toName: String = ""

        @SerializedName("toPhone")
        var toPhone: String = ""
    }

    /**
     * Identifies the destination by referenceNumber and toBAN, with no name field, unlike
     * PayoutBSB.
     */
    inner class WalletHistoryRecordPayoutBPay : Serializable {

        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("referenceNumber")
        var referenceNumber: String = ""

        @SerializedName("toBAN")
        var toBAN: String = ""

    }

    /**
     * Carries the destination as toBAN plus toBSB together with a description. No referenceNumber
     * is read.
     */
    inner class WalletHistoryRecordPayoutBSB : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("description")
        var description: String = ""

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("toBAN")
        var toBAN: String = ""

        @SerializedName("toBSB")
        var toBSB: String = ""

        @SerializedName("toName")
        var toName: String = ""
    }

    /**
     * Has the widest set of destination details among the payout records: toIBAN, toSwift, toName
     * and referenceNumber, plus a txHash.
     */
    inner class WalletHistoryRecordPayoutBank : Serializable {

        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("referenceNumber")
        var referenceNumber: String = ""

        @SerializedName("toIBAN")
        var toIBAN: String = ""

        @SerializedName("toName")
        var toName: String = ""

        @SerializedName("toSwift")
        var toSwift: String = ""

        @SerializedName("txHash")
        var txHash: String = ""

    }

    /**
     * Has five separate destination strings (toBAN, toBIC, toBankName, toCBAN, toName), each bound
     * to its own JSON key.
     */
    inner class WalletHistoryRecordPayoutRuBank : Serializable {

        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("referenceNumber")
        var referenceNumber: String = ""

        @SerializedName("toBAN")
        var toBAN: String = ""

        @SerializedName("toBIC")
        var toBIC: String = ""

        @SerializedName("toBankName")
        var toBankName: String = ""

        @SerializedName("toCBAN")
        var toCBAN: String = ""

        @SerializedName("toName")
        var toName: String = ""
    }

    /**
     * Reads the destination card number and its issuer. The issuer is a typed CardCompany rather
     * than a String.
     */
    inner class WalletHistoryRecordPayoutCard : Serializable {

        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("toCardPAN")
        var toCardPAN: String = ""

        /**
         * The JSON key is "toCardCompany" but the property is cardCompany. It holds
         * CardCompany.UNKNOWN until a value is assigned.
         */
        @SerializedName("toCardCompany")
        var cardCompany: CardCompany = CardCompany.UNKNOWN
    }

    /**
     * The source is a card number (fromCardPAN) rather than a wallet address, while the
     * destination is a wallet address.
     */
    inner class WalletHistoryRecordReceiveCard : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("fromCardPAN")
        var fromCardPAN: String = ""

        @SerializedName("toAddress")
        var toAddress: String = ""

        @SerializedName("txHash")
        var txHash: String = ""
    }

    /**
     * Has both a fee and a txHash, which WalletHistoryRecordReceiveInternal lacks; that class
     * carries a fromName instead.
     */
    inner class WalletHistoryRecordReceiveExternal : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @SerializedName("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("toAddress")
        var toAddress: String = ""

        @SerializedName("txHash")
        var txHash: String = ""
    }

    inner class WalletHistoryRecordReceiveInternal : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("fromName")
        var fromName: String = ""

        @SerializedName("toAddress")
        var toAddress: String = ""
    }


    /**
     * Holds one amount and one address, with no credit/debit split and no from/to direction.
     */
    inner class WalletHistoryRecordReferralEvent : Serializable {
        @SerializedName("amount")
        var amount: Amount? = null

        @SerializedName("address")
        var address: String = ""

        @SerializedName("fromName")
        var fromName: String = ""

    }

    /**
     * Adds spentMonthly as a fourth Amount. operationDate stays an unparsed String, so any date
     * handling happens in the caller.
     */
    inner class WalletHistoryRecordMonthlyLoyaltyReward : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @SerializedName("spentMonthly")
        var spentMonthly: Amount? = null

        @SerializedName("fromAddress")
        var fromAddress: String = ""

        @SerializedName("toAddress")
        var toAddress: String = ""

        @SerializedName("operationDate")
        var operationDate: String = ""
    }

    /**
     * Mixes var and val. Only amount can be reassigned from Kotlin, while the other four
     * properties have no constructor parameter and are set only by reflective filling such as
     * Gson's.
     */
    inner class WalletHistoryRecordSubscriptionPayment : Serializable {
        @SerializedName("amount")
        var amount: Amount? = null

        /**
         * Kotlin code cannot assign this property. It stays null unless a value is written
         * reflectively during deserialization.
         */
        @SerializedName("fiatAmount")
        val fiatAmount: Amount? = null

        @SerializedName("period")
        val period: SubscriptionPeriod? = null

        @SerializedName("fromAddress")
        val fromAddress = ""

        @SerializedName("toAddress")
        val toAddress = ""

    }

    /**
     * Stores amounts as bare BigDecimal values with separate currency strings instead of Amount
     * objects, so the pairing of an amount with its currency is kept only by field naming.
     */
    inner class WalletHistoryRecordDepositLockin : Serializable {
        @SerializedName("beginDate")
        var beginDate: String? = null

        @SerializedName("currency")
        var currency: String? = null

        @SerializedName("currencyAmount")
        var currencyAmount: BigDecimal? = null

        /**
         * The unit of duration is not given here. The value is read as a plain nullable Int.
         */
        @SerializedName("duration")
        val duration: Int? = null

        @SerializedName("fiatCurrency")
        var fiatCurrency: String? = null

        @SerializedName("fiatCurrencyAmount")
        var fiatCurrencyAmount: BigDecimal? = null

        @SerializedName("interestRate")
        val interestRate: BigDecimal? = null

        @SerializedName("fromAddress")
        val fromAddress = ""

    }

    /**
     * Extends the lock-in fields with endDate and totalProfit, and names the wallet by toAddress
     * where WalletHistoryRecordDepositLockin uses fromAddress.
     */
    inner class WalletHistoryRecordDepositInterest : Serializable {
        @SerializedName("beginDate")
        var beginDate: String? = null

        @SerializedName("currency")
        var currency: String? = null

        @SerializedName("currencyAmount")
        var currencyAmount: BigDecimal? = null

        @SerializedName("duration")
        val duration: Int? = null

        @SerializedName("endDate")
        var endDate: String? = null

        @SerializedName("fiatCurrency")
        var fiatCurrency: String? = null

        @SerializedName("fiatCurrencyAmount")
        var fiatCurrencyAmount: BigDecimal? = null

        @SerializedName("interestRate")
        val interestRate: BigDecimal? = null

        @SerializedName("totalProfit")
        val totalProfit: BigDecimal? = null

        @SerializedName("toAddress")
        val toAddress = ""

    }

    inner class WalletHistoryRecordIbanExternalDeposit : Serializable {
        /**
         * The key "amount" expects a JSON number here, while CardPurchase and ReferralEvent expect
         * an object with value and currency under the same key. A payload shaped for one fails to
         * parse as the other.
         */
        @SerializedName("amount")
        var amount: BigDecimal? = null

        @SerializedName("currency")
        var currency: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("recipientIban")
        var recipientIban: String? = null

        @SerializedName("senderIban")
        var senderIban: String? = null

        @SerializedName("senderName")
        var senderName: String? = null
    }

    /**
     * Every field is nullable, including the addresses, so each one needs a null check. Funds are
     * recorded as leaving a wallet address (fromAddress) for an IBAN (toIban).
     */
    inner class WalletHistoryRecordIbanExchangeBuy : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @SerializedName("fromAddress")
        var fromAddress: String? = null

        @SerializedName("toIban")
        var toIban: String? = null

    }

    /**
     * Mirrors WalletHistoryRecordIbanExchangeBuy with the direction reversed, from fromIban to
     * toAddress, and adds a mainAmount.
     */
    inner class WalletHistoryRecordIbanExchangeSell : Serializable {
        @SerializedName("creditAmount")
        var creditAmount: Amount? = null

        @SerializedName("debitAmount")
        var debitAmount: Amount? = null

        @SerializedName("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @SerializedName("fromIban")
        var fromIban: String? = null

        @SerializedName("mainAmount")
        var mainAmount: Amount? = null

        @SerializedName("toAddress")
        var toAddress: String? = null


    }
}
