/*
 * Pairs one wallet row with the currently selected wallet, null if none, for WalletsViewHolder to
 * compare.
 */
package com.syrotra.common.screens.walletSelectDialog.presentation.adapter.wallet

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class WalletViewHolderItem(val wallet: Wallet, val selectedWallet: Wallet?) :
    CommonViewHolderItem() {
}
