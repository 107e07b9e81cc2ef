package com.syrotra.litesdk.screens.history.historyTabs.domain.dto

import com.syrotra.litesdk.screens.common.domain.dto.CardCompany
import com.syrotra.litesdk.screens.common.domain.dto.SubscriptionPeriod

import java.io.Serializable
import java.math.BigDecimal

import unnamed.w92
import unnamed.y92

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the class shape. Adding,
 * removing or retyping a field here or in any nested record changes it, and previously serialized
 * instances will then fail to deserialize.
 */
class HistoryItem : Serializable {

    /**
     * Defaults to an empty read-only list rather than null, so callers can iterate without a null
     * check but cannot add to it in place.
     */
    @w92
    @y92("history")
    val history: List<History> = listOf()

    /**
     * Java serialization stores enum constants by name, so renaming a constant breaks previously
     * serialized data. Adding one is harmless, but reordering affects anything that relies on
     * ordinal().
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
        UNKNOWN,
    }

    /**
     * Constants are serialized by name, as with HistoryOperationType, so renaming is not backward
     * compatible.
     */
    enum class StatusCode {
        COMPLETED,
        PENDING,
        FAILED,
        CANCELLED,
        BAD
    }

    /**
     * This and the other inner records hold a hidden reference to their enclosing HistoryItem.
     * Building one needs an instance, as in historyItem.WalletHistoryRecordReferralEvent(), and
     * Java serialization writes that whole HistoryItem along with the record.
     */
    inner class WalletHistoryRecordReferralEvent : Serializable {
        @w92
        @y92("amount")
        var amount: Amount? = null

        @w92
        @y92("address")
        var address: String = ""

        @w92
        @y92("fromName")
        var fromName: String = ""
    }

    inner class WalletHistoryRecordCardCashWithdrawal : Serializable {

        @w92
        @y92("amount")
        var amount: Amount? = null

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        /**
         * Nullable here, while cardNumber in WalletHistoryRecordCardPurchase defaults to "", so
         * readers must handle both null and empty.
         */
        @w92
        @y92("cardNumber")
        var cardNumber: String? = null
    }

    inner class WalletHistoryRecordVoucher : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("orderNumber")
        var orderNumber: String = ""

        @w92
        @y92("partnerWebsite")
        var partnerWebsite: String = ""

        @w92
        @y92("toName")
        var toName: String = ""
    }

    inner class WalletHistoryRecordExchange : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @w92
        @y92("mainAmount")
        var mainAmount: Amount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("toAddress")
        var toAddress: String = ""
    }

    inner class WalletHistoryRecordPayoutWallet : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("mainAmount")
        var mainAmount: Amount? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("toAddress")
        var toAddress: String = ""

        @w92
        @y92("txHash")
        var txHash: String = ""
    }

    inner class WalletHistoryRecordPayoutRuBank : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("referenceNumber")
        var referenceNumber: String = ""

        @w92
        @y92("toBAN")
        var toBAN: String = ""

        @w92
        @y92("toBIC")
        var toBIC: String = ""

        @w92
        @y92("toBankName")
        var toBankName: String = ""

        @w92
        @y92("toCBAN")
        var toCBAN: String = ""

        @w92
        @y92("toName")
        var toName: String = ""
    }

    inner class WalletHistoryRecordPayoutBPay : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("referenceNumber")
        var referenceNumber: String = ""

        @w92
        @y92("toBAN")
        var toBAN: String = ""
    }

    inner class WalletHistoryRecordPayoutBSB : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("description")
        var description: String = ""

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("toBAN")
        var toBAN: String = ""

        @w92
        @y92("toBSB")
        var toBSB: String = ""

        @w92
        @y92("toName")
        var toName: String = ""
    }

    inner class WalletHistoryRecordPayoutCard : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("toCardPAN")
        var toCardPAN: String = ""

        /**
         * The Kotlin name differs from the y92 string "toCardCompany". Renaming the property
         * leaves the y92 string unchanged. Defaults to CardCompany.UNKNOWN, so it is never null.
         */
        @w92
        @y92("toCardCompany")
        var cardCompany: CardCompany = CardCompany.UNKNOWN

    }

    inner class WalletHistoryRecordTopUp : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("toPhone")
        var toPhone: String = ""
    }

    inner class WalletHistoryRecordTopUpMobile : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("toPhone")
        var toPhone: String = ""
    }

    inner class WalletHistoryRecordPayQR : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("orderNumber")
        var orderNumber: String = ""

        @w92
        @y92("partnerWebsite")
        var partnerWebsite: String = ""

        @w92
        @y92("toName")
        var toName: String = ""
    }

    inner class WalletHistoryRecordPayoutBank : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("referenceNumber")
        var referenceNumber: String = ""

        @w92
        @y92("toIBAN")
        var toIBAN: String = ""

        @w92
        @y92("toName")
        var toName: String = ""

        @w92
        @y92("toSwift")
        var toSwift: String = ""

        @w92
        @y92("txHash")
        var txHash: String = ""
    }

    inner class WalletHistoryRecordTransferPhone : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("mainAmount")
        var mainAmount: Amount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("toName")
        var toName: String = ""

        @w92
        @y92("toPhone")
        var toPhone: String = ""
    }

    inner class WalletHistoryRecordTransferWallet : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("mainAmount")
        var mainAmount: Amount? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("description")
        var description: String = ""

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("toAddress")
        var toAddress: String = ""
    }

    inner class WalletHistoryRecordReceiveCard : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("exchangeRate")
        var exchangeRate: ExchangeRate? = null

        @w92
        @y92("mainAmount")
        var mainAmount: Amount? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("fromCardPAN")
        var fromCardPAN: String = ""

        @w92
        @y92("toAddress")
        var toAddress: String = ""

        @w92
        @y92("txHash")
        var txHash: String = ""
    }

    inner class WalletHistoryRecordReceiveExternal : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("mainAmount")
        var mainAmount: Amount? = null

        @w92
        @y92("totalFeeAmount")
        var totalFeeAmount: TotalFeeAmount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("toAddress")
        var toAddress: String = ""

        @w92
        @y92("txHash")
        var txHash: String = ""
    }

    inner class WalletHistoryRecordReceiveInternal : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("mainAmount")
        var mainAmount: Amount? = null

        @w92
        @y92("fromAddress")
        var fromAddress: String = ""

        @w92
        @y92("fromName")
        var fromName: String = ""

        @w92
        @y92("toAddress")
        var toAddress: String = ""
    }

    /**
     * From here through WalletHistoryRecordDepositInterest, properties carry y92 but not w92,
     * unlike the records above.
     */
    inner class WalletHistoryRecordMonthlyLoyaltyReward : Serializable {

        @y92("creditAmount")
        var creditAmount: Amount? = null

        @y92("debitAmount")
        var debitAmount: Amount? = null

        @y92("mainAmount")
        var mainAmount: Amount? = null

        @y92("spentMonthly")
        var spentMonthly: Amount? = null

        @y92("fromAddress")
        var fromAddress: String = ""

        @y92("toAddress")
        var toAddress: String = ""

        @y92("operationDate")
        var operationDate: String = ""
    }

    inner class WalletHistoryRecordSubscriptionPayment : Serializable {

        @y92("amount")
        var amount: Amount? = null

        @y92("fiatAmount")
        var fiatAmount: Amount? = null
            /**
             * Callers can read this but not assign it, and nothing in this class assigns it. It
             * keeps its null default unless filled without going through the setter. The other
             * private setters below behave the same way.
             */
            private set

        @y92("period")
        var period: SubscriptionPeriod? = null
            private set

        /**
         * A val initialised to "": no Kotlin code can change it after construction.
         */
        @y92("fromAddress")
        val fromAddress: String = ""

        @y92("toAddress")
        val toAddress: String = ""
    }

    inner class WalletHistoryRecordDepositLockin : Serializable {

        @y92("beginDate")
        var beginDate: String? = null

        @y92("currency")
        var currency: String? = null

        @y92("currencyAmount")
        var currencyAmount: BigDecimal? = null

        @y92("duration")
        var duration: Int? = null
            private set

        @y92("fiatCurrency")
        var fiatCurrency: String? = null

        @y92("fiatCurrencyAmount")
        var fiatCurrencyAmount: BigDecimal? = null

        @y92("interestRate")
        var interestRate: BigDecimal? = null
            private set

        @y92("fromAddress")
        val fromAddress: String = ""
    }

    inner class WalletHistoryRecordDepositInterest : Serializable {

        @y92("beginDate")
        var beginDate: String? = null

        @y92("currency")
        var currency: String? = null

        @y92("currencyAmount")
        var currencyAmount: BigDecimal? = null

        @y92("duration")
        var duration: Int? = null
            private set

        @y92("endDate")
        var endDate: String? = null

        @y92("fiatCurrency")
        var fiatCurrency: String? = null

        @y92("fiatCurrencyAmount")
        var fiatCurrencyAmount: BigDecimal? = null

        @y92("interestRate")
        var interestRate: BigDecimal? = null
            private set

        @y92("totalProfit")
        var totalProfit: BigDecimal? = null
            private set

        @y92("toAddress")
        val toAddress: String = ""
    }

    /**
     * Nested, not inner, so it can be created without a HistoryItem. Its AmountDouble and Exchange
     * fields are inner types, though, and building those still needs a HistoryItem instance.
     */
    class WalletHistoryRecordCardPayload : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        /**
         * Mapped from "fee" rather than "totalFeeAmount", and typed AmountDouble rather than
         * TotalFeeAmount. Code that reads fees from several record types must treat this one
         * separately.
         */
        @w92
        @y92("fee")
        var totalFeeAmount: AmountDouble? = null

        /**
         * Typed Exchange and mapped from "exchange", while other records use ExchangeRate under
         * "exchangeRate".
         */
        @w92
        @y92("exchange")
        var exchangeRate: Exchange? = null

        /**
         * Unlike its neighbours, carries neither w92 nor y92.
         */
        var fromAddress: String = ""

        @w92
        @y92("cardNumber")
        var cardNumber: String? = null
    }

    /**
     * Nested, not inner, like WalletHistoryRecordCardPayload, so no HistoryItem instance is needed
     * to build it.
     */
    class WalletHistoryRecordCardPurchase : Serializable {

        @w92
        @y92("creditAmount")
        var creditAmount: Amount? = null

        @w92
        @y92("debitAmount")
        var debitAmount: Amount? = null

        @w92
        @y92("amount")
        var amount: Amount? = null

        /**
         * Non-null with "" as default. An empty string, not null, marks an absent card number
         * here.
         */
        @w92
        @y92("cardNumber")
        var cardNumber: String = ""
    }

    /**
     * Nested, not inner, so instances serialize without dragging in a HistoryItem. The value is
     * kept as text. Arithmetic needs parsing first, for example BigDecimal("0.1"), which keeps the
     * decimal exact.
     */
    class Amount : Serializable {
        @w92
        @y92("value")
        var value: String = ""

        @w92
        @y92("currency")
        var currency: String = ""
    }

    inner class AmountDouble : Serializable {
        /**
         * Nullable Double that starts at 0.0, so readers must treat null and zero as distinct
         * cases.
         */
        @w92
        @y92("value")
        var value: Double? = 0.0

        @w92
        @y92("currency")
        var currency: String = ""
    }

    /**
     * Same fields as Amount but a separate inner type, so the two are not assignable to each
     * other.
     */
    inner class TotalFeeAmount : Serializable {
        @w92
        @y92("value")
        var value: String = ""

        @w92
        @y92("currency")
        var currency: String = ""
    }

    inner class ExchangeRate : Serializable {
        @w92
        @y92("multiplier")
        var multiplier: Long? = null

        /**
         * The property is named ratio but maps to the y92 string "rate". Exchange uses rate for
         * the same key.
         */
        @w92
        @y92("rate")
        var ratio: String? = null

        @w92
        @y92("sourceCurrency")
        var sourceCurrency: String? = null

        @w92
        @y92("targetCurrency")
        var targetCurrency: String? = null
    }

    /**
     * Same fields and y92 strings as ExchangeRate, except the property is named rate. The two
     * types are not interchangeable.
     */
    inner class Exchange : Serializable {
        @w92
        @y92("multiplier")
        var multiplier: Long? = null

        @w92
        @y92("rate")
        var rate: String? = null

        @w92
        @y92("sourceCurrency")
        var sourceCurrency: String? = null

        @w92
        @y92("targetCurrency")
        var targetCurrency: String? = null
    }
}
