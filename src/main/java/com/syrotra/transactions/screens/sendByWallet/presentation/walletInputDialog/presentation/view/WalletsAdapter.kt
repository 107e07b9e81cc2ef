/*
 * Shows Wallet entries as RecyclerView rows, each with a currency icon, a masked address and a
 * currency subtitle, and passes a tapped row's Wallet to onWalletClick. ListAdapter diffs
 * submitted lists with WalletContentDiffCallback, and every row uses item_wallet, which
 * onCreateViewHolder inflates and bind fills.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.hide
import com.syrotra.transactions.R

internal class WalletsAdapter(
        private val onWalletClick: (Wallet) -> Unit = {}
) : ListAdapter<Wallet, RecyclerView.ViewHolder>(WalletContentDiffCallback()) {

    inner class WalletViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var item: Wallet? = null
    }

    private fun bind(holder: WalletViewHolder, item: Wallet) {
        val v = holder.itemView
        holder.item = item

        val icon = CryptoCurrencyType.getCryptoCurrencyIcon(item.currency)
        if (icon != null) {
            v.findViewById<ImageView>(R.id.ivIcon)?.apply {
                setImageDrawable(ContextCompat.getDrawable(v.context, icon))
            }
        }
        // A null address, or one shorter than four characters, throws here and the whole row is
        // hidden; "abcdefgh" shows as "abcd •••• efgh", and a six-character address repeats its
        // middle two characters.
        try {
            // This is reset on each bind because a recycled view may have been hidden for an
            // earlier wallet.
            v.visibility = View.VISIBLE
            // Masked address: first four and last four characters
            v.findViewById<TextView>(R.id.tvTitle)?.text = item.address!!.substring(0, 4) + " •••• " + item.address!!.substring(item.address.toString().length - 4)
        } catch (e: Exception) {
            v.hide()
        }
        v.findViewById<TextView>(R.id.tvSubtitle)?.text = FormattedString.history_wallet(item.currency)

        v.setOnClickListener {
            onWalletClick.invoke(item)
        }
    }

    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        // There is only one row type, so the layout id doubles as the view type and
        // onCreateViewHolder inflates it directly.
        return R.layout.item_wallet
    }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return WalletViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only creates WalletViewHolder.
        bind(holder as WalletViewHolder, item)
    }
}
