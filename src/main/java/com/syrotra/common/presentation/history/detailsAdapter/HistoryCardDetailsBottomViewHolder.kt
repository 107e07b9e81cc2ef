/*
 * Shows the bottom row of the card history details list. Its only behaviour is opening a link,
 * taken from a string resource, when its how-it-works text is tapped. It does not override bind.
 * The companion builder pairs the row's binding inflater with its item class so the adapter can
 * create this row.
 */
package com.syrotra.common.presentation.history.detailsAdapter

import android.content.Intent
import android.net.Uri
import com.syrotra.common.R
import com.syrotra.common.databinding.ItemHistoryCardDetailsBottomBinding
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.presentation.history.HistoryCardDetailsBottomViewHolderItem
import com.syrotra.common.utils.setOnSingleClickListener

class HistoryCardDetailsBottomViewHolder(view: ItemHistoryCardDetailsBottomBinding) :
    CommonViewHolder<HistoryCardDetailsBottomViewHolderItem, ItemHistoryCardDetailsBottomBinding>(view) {

    /**
     * The listener is set once at construction rather than in bind, since the link it opens does
     * not depend on the bound item.
     */
    init {
        binding.tvHowItWorks.setOnSingleClickListener {
            // ACTION_VIEW with a parsed URI lets the system pick the app that opens the link.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(SyrotraCommon.getString(R.string.card_history_how_it_works_link))
            )
            itemView.context.startActivity(intent)
        }
    }

    companion object {
        /**
         * As a getter it builds a new ViewHolderBuilder on each read; the factory lambda casts the
         * inflated binding back to this row's binding type.
         */
        val builder: ViewHolderBuilder
            get() = ViewHolderBuilder(
                ItemHistoryCardDetailsBottomBinding::inflate,
                HistoryCardDetailsBottomViewHolderItem::class.java,
                { HistoryCardDetailsBottomViewHolder(it as ItemHistoryCardDetailsBottomBinding) }
            )
    }
}
