/*
 * Fills one account row: the item's account is drawn into the row's account view, then its right
 * icon shows a green check or is cleared by a currency comparison with the selected account. The
 * companion builder ties the item class, the row inflater and this holder's constructor together.
 */
package com.syrotra.common.screens.walletSelectDialog.presentation.adapter.account

import androidx.core.content.ContextCompat
import com.syrotra.common.R
import com.syrotra.common.databinding.ItemAccountBinding
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder

class AccountsViewHolder(view: ItemAccountBinding) :
    CommonViewHolder<AccountViewHolderItem, ItemAccountBinding>(view) {

    companion object {
        val builder: ViewHolderBuilder
            get() = ViewHolderBuilder(
                inflater = { layoutInflater, parent, attachToRoot -> ItemAccountBinding.inflate(layoutInflater, parent, attachToRoot) },
                commonViewItemClass = AccountViewHolderItem::class.java,
                viewHolderProducer = { AccountsViewHolder(it as ItemAccountBinding) }
            )
    }

    override fun bind(item: AccountViewHolderItem) {
        super.bind(item)
        binding.accountView.setup(item.account)

        // The check mark is shown only for the account whose currency matches the selected one
        val checked = item.account.currency.equals(
            item.selectedAccount?.currency, ignoreCase = false
        )
        // The comparison is exact and case-sensitive, so "USD" against "usd" stays unchecked; with
        // no selected account the right side is null and a non-null currency never matches.
        val icon = if (checked) {
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_ok_green)
        } else {
            // Setting null clears the icon, so a reused row does not keep an earlier row's check
            // mark.
            null
        }
        binding.accountView.binding.ivRightIcon.setImageDrawable(icon)
        binding.accountView.enableClickAnimation()
    }
}
