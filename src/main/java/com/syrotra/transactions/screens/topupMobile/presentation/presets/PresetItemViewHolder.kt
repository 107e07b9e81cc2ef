/*
 * Creates and binds one preset row. The companion's builder inflates ItemPresetBinding and wraps
 * it in this holder for PresetItemViewHolderItem entries. bind then styles the row from the
 * wrapped Preset's selection flag and shows its amount in euros.
 */
package com.syrotra.transactions.screens.topupMobile.presentation.presets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.ItemPresetBinding

class PresetItemViewHolder(itemView: ItemPresetBinding) :
  CommonViewHolder<PresetItemViewHolderItem, ItemPresetBinding>(itemView) {

  companion object {
    /**
     * A custom getter, so each access creates a new ViewHolderBuilder.
     */
    val builder: ViewHolderBuilder
      get() = ViewHolderBuilder(
        inflater = { i: LayoutInflater, p: ViewGroup, a: Boolean -> ItemPresetBinding.inflate(i, p, a) },
        commonViewItemClass = PresetItemViewHolderItem::class.java,
        viewHolderProducer = { PresetItemViewHolder(it as ItemPresetBinding) }
      )
  }

  override fun bind(item: PresetItemViewHolderItem) {
    super.bind(item)
    val dto = item.presetItemDto

    // Both branches set the background and the text colour, so a recycled holder does not keep the
    // previous row's selection styling.
    if (dto.isSelected) {
      binding.rootView.background = ContextCompat.getDrawable(itemView.context, R.drawable.button_blueterium_100)
      binding.presetText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
    } else {
      binding.rootView.background = ContextCompat.getDrawable(itemView.context, R.drawable.round8_darkterium_30)
      binding.presetText.setTextColor(ContextCompat.getColor(itemView.context, R.color.darkterium_50))
    }
    // The amount is interpolated unformatted, so an amount of 10 shows as "€ 10".
    binding.presetText.text = "€ ${dto.amount}"
  }

}
