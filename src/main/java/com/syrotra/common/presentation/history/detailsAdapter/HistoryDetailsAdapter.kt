/*
 * Registers the two row kinds of the history details list, each builder pairing an inflater with
 * an item class.
 */
package com.syrotra.common.presentation.history.detailsAdapter

import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder

class HistoryDetailsAdapter : CommonAdapter<CommonViewHolderItem>() {
    /**
     * A new row type for this list needs its builder added here.
     */
    override var viewHolderBuilders: List<ViewHolderBuilder> = listOf(
        HistoryDetailsViewHolder.builder,
        HistoryCardDetailsBottomViewHolder.builder
    )
}
