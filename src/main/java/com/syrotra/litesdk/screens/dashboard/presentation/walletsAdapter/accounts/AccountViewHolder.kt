/*
 * Fills in one dashboard account row. The title is always the euro string and the subtitle is the
 * account name in upper case. The account status decides whether the formatted balance or a status
 * badge shows. AccountsType.getAccount turns the bound Account into the name and icon used here.
 */
package com.syrotra.litesdk.screens.dashboard.presentation.walletsAdapter.accounts

import android.view.View
import com.syrotra.common.data.api.wallets.list.AccountStatus
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.litesdk.SyrotraLiteSDK
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.ItemDashboardAccountBinding
import java.util.Locale
import androidx.core.content.ContextCompat
import com.syrotra.common.domain.dto.AccountsType

class AccountViewHolder(var bindingView: ItemDashboardAccountBinding)
    : CommonViewHolder<AccountViewHolderItem, ItemDashboardAccountBinding>(bindingView) {

    companion object {
        /**
         * This is a getter, so each read makes a new ViewHolderBuilder. The cast is valid because
         * the inflater passed in produces an ItemDashboardAccountBinding.
         */
        val builder: ViewHolderBuilder
            get() = ViewHolderBuilder(ItemDashboardAccountBinding::inflate, AccountViewHolderItem::class.java) { binding ->
                AccountViewHolder(binding as ItemDashboardAccountBinding)
            }
    }

    override fun bind(item: AccountViewHolderItem) {
        super.bind(item)

        val account = AccountsType.getAccount(item.item)
        bindingView.tvName.setText(SyrotraLiteSDK.getString(R.string.euro))
        // Upper-casing uses the device's default locale, so letters such as "i" can come out
        // differently under a Turkish locale.
        bindingView.tvChange.setText(account.accountName.toUpperCase(Locale.getDefault()))
        // Every status, and null, sets both views' visibility. Recycled holders therefore never
        // keep the previous row's balance or badge.
        when (item.item.status) {
            AccountStatus.CREATED -> {
                bindingView.tvBalance.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the hidden view's space, so the row does not
                // change size between states.
                bindingView.statusView.visibility = View.INVISIBLE
                // The result is Price's formatting of availableBalance, then a space, then the
                // currency code, e.g. "<formatted> EUR".
                val balance = Price(item.item.availableBalance).formattedPrice() + " " + item.item.currency
                bindingView.tvBalance.text = balance
            }
            AccountStatus.NONE -> {
                bindingView.tvBalance.visibility = View.INVISIBLE
                bindingView.statusView.visibility = View.VISIBLE
                bindingView.statusView.setBackgroundResource(R.drawable.border_line_yellow)
                bindingView.statusView.setText(R.string.f_verification_levels_identity_wrong_document_text)
            }
            // A missing status is shown the same way as UNAVAILABLE.
            AccountStatus.UNAVAILABLE, null -> {
                bindingView.tvBalance.visibility = View.INVISIBLE
                bindingView.statusView.visibility = View.VISIBLE
                bindingView.statusView.setBackgroundResource(R.drawable.border_line_darkterium_50)
                bindingView.statusView.setText(R.string.unavailable)
            }
        }

        // Loaded with the item view's context, so the drawable follows that context's theme.
        bindingView.ivIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, account.iconRes))
    }
}
