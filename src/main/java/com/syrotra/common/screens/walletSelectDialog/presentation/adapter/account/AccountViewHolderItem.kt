/*
 * Pairs one account row with the currently selected account, null if none, for AccountsViewHolder
 * to compare.
 */
package com.syrotra.common.screens.walletSelectDialog.presentation.adapter.account

import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class AccountViewHolderItem(val account: Account, val selectedAccount: Account?) :
    CommonViewHolderItem() {
}
