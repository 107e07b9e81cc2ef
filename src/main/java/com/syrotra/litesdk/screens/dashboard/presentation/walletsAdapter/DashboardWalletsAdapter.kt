/*
 * Dashboard wallets list adapter that shows its items using two registered view-holder builders:
 * one for wallets and one for accounts.
 */
package com.syrotra.litesdk.screens.dashboard.presentation.walletsAdapter

import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.litesdk.screens.dashboard.presentation.walletsAdapter.accounts.AccountViewHolder
import com.syrotra.litesdk.screens.dashboard.presentation.walletsAdapter.wallets.WalletsAdapterViewHolder

class DashboardWalletsAdapter()
    : CommonAdapter<CommonViewHolderItem>() {

    /**
     * Each builder pairs a binding inflater with an item class. For example,
     * AccountViewHolder.builder ties AccountViewHolderItem to ItemDashboardAccountBinding.
     */
    override var viewHolderBuilders: List<ViewHolderBuilder> = listOf(
            WalletsAdapterViewHolder.builder,
            AccountViewHolder.builder
    )
}
