/*
 * Carries the width in dp for a horizontal spacer row.
 */
package com.syrotra.litesdk.common.ui.recyclerView.items

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class SpaceHorizontalViewHolderItem(val space: Int) : CommonViewHolderItem()
