/*
 * Recycler adapter for preset rows, whose single registered builder inflates and binds them
 * through PresetItemViewHolder.
 */
package com.syrotra.transactions.screens.topupMobile.presentation.presets

import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class PresetAdapter : CommonAdapter<CommonViewHolderItem>() {
  override var viewHolderBuilders = listOf(PresetItemViewHolder.builder)
}
