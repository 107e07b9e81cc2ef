/*
 * Shows wallets in a RecyclerView and reports taps through onWalletClick. Items arrive through
 * ListAdapter.submitList and are diffed with WalletContentDiffCallback. getItemViewType returns a
 * layout id, which onCreateViewHolder inflates directly. bind fills the row, marks the wallet
 * whose currency matches selectedWallet, and attaches the click listener.
 */
package com.syrotra.common.screens.walletSelectDialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import com.syrotra.common.R
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.presentation.customViews.walletView.WalletView

import androidx.core.content.ContextCompat

class WalletAdapter(
    private var selectedWallet: Wallet?,
    private var isReceive: Boolean,
    private val onWalletClick: ((Wallet) -> Unit) = {}
) :
    ListAdapter<Wallet, RecyclerView.ViewHolder>(WalletContentDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout resource id returned by getItemViewType.
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return WalletViewHolder(v)
    }

    private fun bind(vh: RecyclerView.ViewHolder, item: Wallet) {
        vh.itemView.run {
            (vh as WalletViewHolder).item = item
            findViewById<WalletView>(R.id.walletView)?.setup(item)

            // The else branch clears the icon because rows are recycled; otherwise a reused row
            // could keep a tick meant for another currency.
            if (selectedWallet?.currency.equals(item.currency)) {
                findViewById<AppCompatImageView>(R.id.ivRightIcon)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ok_green))
            } else {
                findViewById<AppCompatImageView>(R.id.ivRightIcon)?.setImageDrawable(null)
            }
            findViewById<TextView>(R.id.tvBalance)?.setTextColor(ContextCompat.getColor(context, R.color.black))

            findViewById<WalletView>(R.id.walletView)?.enableClickAnimation()

            // The listener is replaced on every bind, so it always captures the wallet currently
            // shown in this row.
            vh.itemView.setOnClickListener {
                onWalletClick(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position maps to the same layout, so all rows share one view type.
        return when (true) {
            else -> R.layout.item_wallet_new
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder, getItem(position))
    }


    inner class WalletViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var item: Wallet? = null
    }
}
