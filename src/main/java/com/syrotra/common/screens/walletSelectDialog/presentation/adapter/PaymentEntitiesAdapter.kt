/*
 * Registers two view holder builders, one for wallet rows and one for account rows, so one list
 * can hold both WalletViewHolderItem and AccountViewHolderItem entries; all other adapter
 * behaviour comes from CommonAdapter.
 */
package com.syrotra.common.screens.walletSelectDialog.presentation.adapter

import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.screens.walletSelectDialog.presentation.adapter.account.AccountsViewHolder
import com.syrotra.common.screens.walletSelectDialog.presentation.adapter.wallet.WalletsViewHolder

class PaymentEntitiesAdapter : CommonAdapter<CommonViewHolderItem>() {

    override var viewHolderBuilders: List<ViewHolderBuilder> = listOf(
        WalletsViewHolder.builder,
        AccountsViewHolder.builder
    )
}
