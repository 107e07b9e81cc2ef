/*
 * Binds one phone row: name and number text, then an avatar by fixed priority. The priority is the
 * default icon when isShowDefaultAvatar is set, a Glide circle-cropped image when avatar is
 * non-empty, a blue circle with an upper-cased initial when a display text is found, and otherwise
 * the default icon. The companion builder pairs the phone-row inflater with PhoneItem.
 */
package com.syrotra.common.screens.phoneInputDialog.presentation.adapter

import com.bumptech.glide.Glide
import com.syrotra.common.R
import com.syrotra.common.databinding.ItemPhoneInputPhoneBinding
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.PhoneItem

import com.bumptech.glide.request.RequestOptions
import androidx.core.content.ContextCompat

/**
 * Same name, number and avatar rules as ContactViewHolder, without the Syrotra badge or the
 * current-user image.
 */
class PhoneViewHolder(
v: ItemPhoneInputPhoneBinding
) : CommonViewHolder<PhoneItem, ItemPhoneInputPhoneBinding>(v) {

    /**
     * All views are rewritten each call because the holder is reused for other items.
     */
    override fun bind(item: PhoneItem) {
        super.bind(item)
        binding.name.text = item.nameText
        binding.phone.text = item.numberText

        // Text for the avatar initial: whichever of name/number is not the hidden number
        val nameText =
            if (item.numberText == item.hidedNumber)
                // With numberText equal to hidedNumber and nameText "oleg", the initial becomes
                // "O"; if neither text matches hidedNumber the result is empty and the default
                // icon is shown.
                item.nameText
            else if (item.nameText == item.hidedNumber)
                item.numberText
            else
                ""

        // Drops any in-flight Glide load for this view before a new image is chosen.
        Glide.with(itemView.context).clear(binding.userAvatar)
        if (item.isShowDefaultAvatar) {
            binding.userAvatar.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_phone_default
                )
            )
            binding.userName.text = ""
        } else {
            if (!item.avatar.isNullOrEmpty()) {
                Glide.with(itemView.context).load(item.avatar)
                    .apply(
                        RequestOptions.circleCropTransform()
                    ).into(
                        binding.userAvatar
                    )
                binding.userName.text = ""
            } else if (nameText.isNotEmpty()) {
                // Safe to index because the branch requires non-empty text.
                val letter = nameText[0].uppercaseChar().toString()
                binding.userName.text = letter
                binding.userAvatar.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.circle_blue
                    )
                )
            } else {
                binding.userName.text = ""
                binding.userAvatar.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_phone_default
                    )
                )
            }
        }
    }

    companion object {
        val builder get() = ViewHolderBuilder(
            bindingInflater = ItemPhoneInputPhoneBinding::inflate,
            dataClass = PhoneItem::class.java
        ) {
            // Works only with bindings from ItemPhoneInputPhoneBinding::inflate, or the cast
            // throws.
            PhoneViewHolder(it as ItemPhoneInputPhoneBinding)
        }
    }
}
