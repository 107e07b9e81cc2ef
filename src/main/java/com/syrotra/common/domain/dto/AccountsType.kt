/*
 * Maps wallet accounts to a display name and icon. IBAN is the only entry, so both lookups return
 * IBAN's values for any account.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.R
import com.syrotra.common.data.api.wallets.list.Account

enum class AccountsType(var accountName: String, var iconRes: Int) {
    IBAN("Iban", R.drawable.ic_iban);

    companion object {
        fun getAccount(account: Account): AccountsType {
            return IBAN
        }

        fun getIcon(account: Account): Int {
            return IBAN.iconRes
        }
    }
}
