/*
 * Marker item with no data, paired with DividerViewHolder's builder.
 */
package com.syrotra.common.presentation.customViews.recyclerView.items

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class DividerViewHolderItem : CommonViewHolderItem() {
}
