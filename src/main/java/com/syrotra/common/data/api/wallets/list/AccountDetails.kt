/*
 * Bank details of an account, bound to its "details" object. Every field is nullable with a null
 * default, so callers must handle each piece being absent.
 */
package com.syrotra.common.data.api.wallets.list

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class AccountDetails(
    @SerializedName("beneficiary") var beneficiary: String? = null,
    @SerializedName("number") var number: String? = null,
    @SerializedName("bicCode") var bicCode: String? = null,
    @SerializedName("beneficiaryBankName") var beneficiaryBankName: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("depositFeePercent") var depositFeePercent: BigDecimal? = null
) : Serializable
