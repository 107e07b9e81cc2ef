/*
 * Carries a row's nullable title and subtitle, plus an optional right icon resource and click
 * action, both defaulting to null.
 */
package com.syrotra.common.presentation.history

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class HistoryDetailsViewHolderItem(
    val title: String?,
    val subtitle: String?,
    val rightIconRes: Int? = null,
    val rightIconClickAction: (() -> Unit)? = null
) : CommonViewHolderItem()
