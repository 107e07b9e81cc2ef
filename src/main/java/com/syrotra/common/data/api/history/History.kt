/*
 * Gson-mapped, Serializable record of one history entry. Its shared fields give the id, type,
 * status and date, and each remaining field holds one payload kind under its own JSON key. Nothing
 * in the class ties a payload field to historyOperationType, so the class does not say which
 * payload a given type fills, and any payload field may be null.
 */
package com.syrotra.common.data.api.history

import com.google.gson.annotations.SerializedName
import com.syrotra.common.domain.dto.WallettoHistoryItem
import java.io.Serializable

/** One history record: its type, status and date, and the payload of its type (walletHistoryRecordX). */
class History : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("historyOperationType")
    var historyOperationType: HistoryItem.HistoryOperationType? = null

    /**
     * The same enum rule as the type applies here: an unknown status string leaves this null.
     */
    @SerializedName("operationStatus")
    var operationStatus: HistoryItem.StatusCode? = null

    /**
     * Kept as the raw string from the JSON; this class does no date parsing or time zone handling.
     */
    @SerializedName("operationDate")
    var operationDate: String? = null

    var wallettoOperationStatus: WallettoHistoryItem.WallettoOperationType? = null
    var wallettoOperationType: WallettoHistoryItem.WallettoOperationType? = null

    /**
     * Each payload field below is independent and nullable. For Java serialization of a History to
     * succeed, every non-null payload object must itself be Serializable.
     */
    @SerializedName("walletHistoryRecordCardPayload")
    var walletHistoryRecordCardPayload: HistoryItem.WalletHistoryRecordCardPayload? = null

    @SerializedName("walletHistoryRecordCardCashWithdrawal")
    var walletHistoryRecordCardCashWithdrawal: HistoryItem.WalletHistoryRecordCardCashWithdrawal? = null

    @SerializedName("walletHistoryRecordCardPurchase")
    var walletHistoryRecordCardPurchase: HistoryItem.WalletHistoryRecordCardPurchase? = null

    @SerializedName("walletHistoryRecordPayoutWallet")
    var walletHistoryRecordPayoutWallet: HistoryItem.WalletHistoryRecordPayoutWallet? = null

    @SerializedName("walletHistoryRecordExchange")
    var walletHistoryRecordExchange: HistoryItem.WalletHistoryRecordExchange? = null

    @SerializedName("walletHistoryRecordTopUp")
    var walletHistoryRecordTopUp: HistoryItem.WalletHistoryRecordTopUp? = null

    @SerializedName("walletHistoryRecordVoucher")
    var walletHistoryRecordVoucher: HistoryItem.WalletHistoryRecordVoucher? = null

    @SerializedName("walletHistoryRecordPayQR")
    var walletHistoryRecordPayQR: HistoryItem.WalletHistoryRecordPayQR? = null

    @SerializedName("walletHistoryRecordTopUpMobile")
    var walletHistoryRecordTopUpMobile: HistoryItem.WalletHistoryRecordTopUpMobile? = null

    @SerializedName("walletHistoryRecordTransferWallet")
    var walletHistoryRecordTransferWallet: HistoryItem.WalletHistoryRecordTransferWallet? = null

    @SerializedName("walletHistoryRecordTransferPhone")
    var walletHistoryRecordTransferPhone: HistoryItem.WalletHistoryRecordTransferPhone? = null

    @SerializedName("walletHistoryRecordPayoutBPay")
    var walletHistoryRecordPayoutBPay: HistoryItem.WalletHistoryRecordPayoutBPay? = null

    @SerializedName("walletHistoryRecordPayoutBSB")
    var walletHistoryRecordPayoutBSB: HistoryItem.WalletHistoryRecordPayoutBSB? = null

    @SerializedName("walletHistoryRecordPayoutBank")
    var walletHistoryRecordPayoutBank: HistoryItem.WalletHistoryRecordPayoutBank? = null

    @SerializedName("walletHistoryRecordPayoutRuBank")
    var walletHistoryRecordPayoutRuBank: HistoryItem.WalletHistoryRecordPayoutRuBank? = null

    @SerializedName("walletHistoryRecordPayoutCard")
    var walletHistoryRecordPayoutCard: HistoryItem.WalletHistoryRecordPayoutCard? = null

    @SerializedName("walletHistoryRecordReceiveCard")
    var walletHistoryRecordReceiveCard: HistoryItem.WalletHistoryRecordReceiveCard? = null

    @SerializedName("walletHistoryRecordReceiveExternal")
    var walletHistoryRecordReceiveExternal: HistoryItem.WalletHistoryRecordReceiveExternal? = null

    @SerializedName("walletHistoryRecordReceiveInternal")
    var walletHistoryRecordReceiveInternal: HistoryItem.WalletHistoryRecordReceiveInternal? = null

    @SerializedName("walletHistoryRecordReferralEvent")
    var walletHistoryRecordReferralEvent: HistoryItem.WalletHistoryRecordReferralEvent? = null

    @SerializedName("walletHistoryRecordMonthlyLoyaltyReward")
    var walletHistoryRecordMonthlyLoyaltyReward: HistoryItem.WalletHistoryRecordMonthlyLoyaltyReward? = null

    @SerializedName("walletHistoryRecordSubscriptionPayment")
    var walletHistoryRecordSubscriptionPayment: HistoryItem.WalletHistoryRecordSubscriptionPayment? = null

    /**
     * With a null default, a record whose JSON lacks this key reads the same as one that carries
     * an explicit null.
     */
    @SerializedName("walletHistoryRecordDepositLockin")
    var walletHistoryRecordDepositLockin: HistoryItem.WalletHistoryRecordDepositLockin? = null

    @SerializedName("walletHistoryRecordDepositInterest")
    var walletHistoryRecordDepositInterest: HistoryItem.WalletHistoryRecordDepositInterest? = null

    @SerializedName("walletHistoryRecordIbanExternalDeposit")
    var walletHistoryRecordIbanExternalDeposit: HistoryItem.WalletHistoryRecordIbanExternalDeposit? = null

    @SerializedName("walletHistoryRecordIbanExchangeBuy")
    var walletHistoryRecordIbanExchangeBuy: HistoryItem.WalletHistoryRecordIbanExchangeBuy? = null

    @SerializedName("walletHistoryRecordIbanExchangeSell")
    var walletHistoryRecordIbanExchangeSell: HistoryItem.WalletHistoryRecordIbanExchangeSell? = null
}
