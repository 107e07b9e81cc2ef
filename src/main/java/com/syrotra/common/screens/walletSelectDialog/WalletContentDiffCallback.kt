/*
 * Compares wallets by equality for both checks, so a changed wallet is diffed as a removal plus an
 * insertion rather than an update.
 */
package com.syrotra.common.screens.walletSelectDialog

import androidx.recyclerview.widget.DiffUtil

import com.syrotra.common.data.api.wallets.list.Wallet

class WalletContentDiffCallback : DiffUtil.ItemCallback<Wallet>() {
    override fun areItemsTheSame(oldItem: Wallet, newItem: Wallet): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Wallet, newItem: Wallet): Boolean {
        return oldItem == newItem
    }
}
