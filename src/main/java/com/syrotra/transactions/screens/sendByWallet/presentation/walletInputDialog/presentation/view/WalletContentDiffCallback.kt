/*
 * Compares Wallet items for a RecyclerView ListAdapter, using plain equality for both identity and
 * contents.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.view

import androidx.recyclerview.widget.DiffUtil

import com.syrotra.common.data.api.wallets.list.Wallet

internal class WalletContentDiffCallback : DiffUtil.ItemCallback<Wallet>() {
    /**
     * Unequal wallets count as different items, so DiffUtil removes and re-inserts the row instead
     * of updating it.
     */
    override fun areItemsTheSame(oldItem: Wallet, newItem: Wallet): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Wallet, newItem: Wallet): Boolean {
        return oldItem == newItem
    }
}
