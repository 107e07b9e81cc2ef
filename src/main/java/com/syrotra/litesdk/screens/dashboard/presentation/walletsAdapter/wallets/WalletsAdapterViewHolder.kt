/*
 * Fills one dashboard wallet row from a WalletViewHolderItem with the name, change, balances,
 * change colour, icon and divider. The companion builder ties together the row binding's inflate
 * function, the item class and this holder's constructor. A generic adapter can then match this
 * holder to that item type and create it.
 */
package com.syrotra.litesdk.screens.dashboard.presentation.walletsAdapter.wallets

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.litesdk.databinding.ItemDashboardWalletBinding

class WalletsAdapterViewHolder(bindingView: ItemDashboardWalletBinding) :
    CommonViewHolder<WalletViewHolderItem, ItemDashboardWalletBinding>(bindingView) {

    var bindingView = bindingView

    override fun bind(item: WalletViewHolderItem) {
        super.bind(item)
        item.let {
            // the last item in the list has no divider below it
            bindingView.divider.isVisible = !item.isLast
            val wallet = it.item
            bindingView.tvName.text = wallet.name
            bindingView.tvChange.text = wallet.formattedChange
            bindingView.tvBalance.text = wallet.formattedBalance
            bindingView.tvFiatBalance.text = wallet.formattedFiatBalance
            // changeTextColorRes is a colour resource id, resolved against the item view's context
            // on each bind.
            val color = ContextCompat.getColor(itemView.context, wallet.changeTextColorRes)
            bindingView.tvChange.setTextColor(color)
            // With a null iconRes the image view is not touched and keeps whatever drawable it
            // already holds.
            if (wallet.iconRes != null) {
                val drawable = ContextCompat.getDrawable(itemView.context, wallet.iconRes ?: 0)
                bindingView.ivIcon.setImageDrawable(drawable)
            }
        }
    }

    companion object {

        /**
         * This is a getter, so each read builds a new ViewHolderBuilder. The cast in the factory
         * lambda relies on the binding coming from the inflate function passed alongside it.
         */
        val builder: ViewHolderBuilder
            get() {
                return ViewHolderBuilder(
                    ItemDashboardWalletBinding::inflate,
                    WalletViewHolderItem::class.java,
                    { bindingView ->
                        WalletsAdapterViewHolder(bindingView as ItemDashboardWalletBinding)
                    }
                )
            }
    }

}
