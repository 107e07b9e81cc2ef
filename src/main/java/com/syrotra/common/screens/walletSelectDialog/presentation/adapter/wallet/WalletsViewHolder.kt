/*
 * Fills one wallet row: the item's wallet is drawn into the row's wallet view, then its right icon
 * shows a green check or is cleared by a currency comparison with the selected wallet. The
 * companion builder ties the item class, the row inflater and this holder's constructor together.
 */
package com.syrotra.common.screens.walletSelectDialog.presentation.adapter.wallet

import androidx.core.content.ContextCompat
import com.syrotra.common.R
import com.syrotra.common.databinding.ItemWalletNewBinding
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder

class WalletsViewHolder(view: ItemWalletNewBinding) :
    CommonViewHolder<WalletViewHolderItem, ItemWalletNewBinding>(view) {
    companion object {
        /**
         * Declared as a getter, so each access creates a new ViewHolderBuilder; the producer's
         * cast expects the binding made by this builder's own inflater.
         */
        val builder: ViewHolderBuilder
            get() = ViewHolderBuilder(
                inflater = { layoutInflater, parent, attachToRoot ->
                    ItemWalletNewBinding.inflate(
                        layoutInflater,
                        parent,
                        attachToRoot
                    )
                },
                commonViewItemClass = WalletViewHolderItem::class.java,
                viewHolderProducer = { WalletsViewHolder(it as ItemWalletNewBinding) }
            )
    }

    override fun bind(item: WalletViewHolderItem) {
        super.bind(item)
        binding.walletView.setup(item.wallet)


        // The check mark is shown only for the wallet whose currency matches the selected one
        val checked = item.wallet.currency.equals(
            item.selectedWallet?.currency, ignoreCase = false
        )
        // The match is exact and case-sensitive, so "EUR" against "eur" stays unchecked; with no
        // selected wallet the right side is null and a non-null currency never matches.
        val icon = if (checked) {
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_ok_green)
        } else {
            // Null clears the icon, so a reused row does not keep an earlier row's check mark.
            null
        }
        binding.walletView.binding.ivRightIcon.setImageDrawable(icon)
        binding.walletView.enableClickAnimation()
    }
}
