/*
 * Gson-mapped account that implements IPaymentEntity by overriding its four properties as mutable
 * vars. Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
 * Keys absent from the JSON therefore keep those defaults, while an explicit null still overrides
 * them.
 */
package com.syrotra.common.data.api.wallets.list

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/** A fiat (IBAN) account, listed beside the wallets in GET v1/wallets. */
class Account(
    @SerializedName("id") var id: String? = null,
    @SerializedName("currency") override var currency: String? = null,
    @SerializedName("balance") override var balance: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("availableBalance") var availableBalance: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("color") override var color: String? = null,
    @SerializedName("allowOperations") override var allowOperations: List<String>? = null,
    @SerializedName("status") var status: AccountStatus? = AccountStatus.NONE,
    @SerializedName("details") var details: AccountDetails? = null,
    @SerializedName("kyc") var kyc: Kyc? = null
) : Serializable, IPaymentEntity {

    /**
     * Maps the nested "kyc" object; additionalStatus may be null or empty.
     */
    class Kyc(@SerializedName("additionalStatus") var additionalStatus: List<String>? = null) : Serializable
}
