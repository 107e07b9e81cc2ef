/*
 * Lists the operation kinds that Gson reads from and writes to JSON, where each constant's
 * serialized form is its own identifier. Its text form from toString is a separate string that
 * wraps the identifier in "${" and "}". Code that needs the wire value must therefore use name()
 * instead.
 */
package com.syrotra.common.data.api.operationSettings.dto;

import com.google.gson.annotations.SerializedName;

public enum OperationName {
    @SerializedName("None")
    None("${None}"),
    @SerializedName("ReceiveCrypto")
    ReceiveCrypto("${ReceiveCrypto}"),
    @SerializedName("ReceiveWire")
    ReceiveWire("${ReceiveWire}"),
    @SerializedName("TransferMobile")
    TransferMobile("${TransferMobile}"),
    @SerializedName("TransferAddress")
    TransferAddress("${TransferAddress}"),

    @SerializedName("TransferCrypto")
    TransferCrypto("${TransferCrypto}"),
    @SerializedName("TransferIban")
    TransferIban("${TransferIban}"),
    @SerializedName("ExchangeCrypto")
    ExchangeCrypto("${ExchangeCrypto}"),
    /**
     * This wire value is distinct from ExchangeCrypto, and Gson maps each string only to its own
     * constant.
     */
    @SerializedName("ExchangeCrpt")
    ExchangeCrpt("${ExchangeCrpt}"),
    @SerializedName("ExchangeFiat")
    ExchangeFiat("${ExchangeFiat}"),

    @SerializedName("PayoutCard")
    PayoutCard("${PayoutCard}"),
    @SerializedName("PaymentMobile")
    PaymentMobile("${PaymentMobile}"),
    @SerializedName("PaymentVoucher")
    PaymentVoucher("${PaymentVoucher}"),
    @SerializedName("TransferBPay")
    TransferBPay("${TransferBPay}"),
    @SerializedName("TransferBsb")
    TransferBsb("${TransferBsb}"),

    @SerializedName("PersonalLoans")
    PersonalLoans("${PersonalLoans}"),
    @SerializedName("WithdrawToCard")
    WithdrawToCard("${WithdrawToCard}"),
    @SerializedName("BuyCryptoByCard")
    BuyCryptoByCard("${BuyCryptoByCard}"),
    @SerializedName("PAYIN")
    PAYIN("${PAYIN}"),
    @SerializedName("Deposit")
    Deposit("${Deposit}"),

    @SerializedName("PayForCard")
    PayForCard("${PayForCard}"),
    @SerializedName("WallettoPayForCard")
    WallettoPayForCard("${WallettoPayForCard}"),
    @SerializedName("PayForWallettoCard")
    PayForWallettoCard("${PayForWallettoCard}"),
    @SerializedName("WallettoCardPayload")
    WallettoCardPayload("${WallettoCardPayload}"),
    @SerializedName("KokardPayoutCard")
    KokardPayoutCard("${KokardPayoutCard}");

    /**
     * Holds the toString text, not the Gson value; for TransferIban it is "${TransferIban}".
     */
    private final String name;

    OperationName(String name) {
        this.name = name;
    }

    /**
     * Overrides the default, so string concatenation or logging shows the wrapped form rather than
     * the bare constant name.
     */
    @Override
    public String toString() {
        return name;
    }
}
