/*
 * Wraps a Preset DTO as a recycler item that PresetItemViewHolder binds into a row.
 */
package com.syrotra.transactions.screens.topupMobile.presentation.presets

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.transactions.common.data.api.topupMobile.dto.Preset

class PresetItemViewHolderItem(val presetItemDto: Preset) : CommonViewHolderItem()
