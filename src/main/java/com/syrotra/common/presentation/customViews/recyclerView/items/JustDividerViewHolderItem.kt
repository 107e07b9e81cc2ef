/*
 * Data-free item class that JustDividerViewHolder's builder registers as its item.
 */
package com.syrotra.common.presentation.customViews.recyclerView.items

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class JustDividerViewHolderItem : CommonViewHolderItem() {
}
