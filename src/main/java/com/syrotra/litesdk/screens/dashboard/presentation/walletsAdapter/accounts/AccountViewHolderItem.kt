/*
 * Wraps an API Account so the dashboard adapter can show it with AccountViewHolder.
 */
package com.syrotra.litesdk.screens.dashboard.presentation.walletsAdapter.accounts

import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class AccountViewHolderItem(val item: Account) : CommonViewHolderItem()
