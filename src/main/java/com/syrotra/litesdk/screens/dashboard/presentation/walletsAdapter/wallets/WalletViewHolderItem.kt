/*
 * Pairs a wallet with a flag that tells the row whether to hide its bottom divider.
 */
package com.syrotra.litesdk.screens.dashboard.presentation.walletsAdapter.wallets

import com.syrotra.common.domain.dto.WalletItem
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class WalletViewHolderItem(
    val item: WalletItem,
    var isLast: Boolean
) : CommonViewHolderItem()
