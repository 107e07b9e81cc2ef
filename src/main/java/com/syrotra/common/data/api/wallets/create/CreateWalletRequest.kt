/*
 * Body for creating wallets: the account type ids, sent under accountTypeId.
 */
package com.syrotra.common.data.api.wallets.create

import com.google.gson.annotations.SerializedName

class CreateWalletRequest(
    @SerializedName("accountTypeId") val accountTypeId: List<String>
)
