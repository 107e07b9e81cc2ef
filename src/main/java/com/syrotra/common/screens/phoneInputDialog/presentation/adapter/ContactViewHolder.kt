/*
 * Binds one contact row in the phone-input list: name, number, a badge shown only for
 * isSyrotraUser, and an avatar picked by priority. The priority is the default icon when
 * isShowDefaultAvatar is set, then a Glide circle-cropped image, then a blue circle with an
 * initial, then the default icon. A current-user contact overrides that image with the "me" icon.
 * The companion builder pairs the layout inflater with ContactItem for InputPhoneAdapter.
 */
package com.syrotra.common.screens.phoneInputDialog.presentation.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.syrotra.common.R
import com.syrotra.common.databinding.ItemPhoneInputContactBinding
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.ContactItem

import com.bumptech.glide.request.RequestOptions
import androidx.core.content.ContextCompat

/**
 * Row for a ContactItem. Unlike PhoneViewHolder, it also sets the isSyrotra badge and can show
 * the current-user image.
 */
class ContactViewHolder(
v: ItemPhoneInputContactBinding
) : CommonViewHolder<ContactItem, ItemPhoneInputContactBinding>(v) {
    /**
     * Every view property is set on each call, since a recycled holder keeps whatever an earlier
     * item left on it.
     */
    override fun bind(item: ContactItem) {
        super.bind(item)
        binding.name.text = item.nameText
        binding.phone.text = item.numberText
        binding.isSyrotra.visibility = if (item.isSyrotraUser) View.VISIBLE else View.GONE
        // Text for the avatar initial: whichever of name/number is not the hidden number
        val nameText =
            if (item.numberText == item.hidedNumber)
                item.nameText
            else if (item.nameText == item.hidedNumber)
                item.numberText
            else
                ""

        // Cancels any pending Glide request for this view, so an image still loading for an
        // earlier item cannot land on this row.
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
                // Indexing is safe because this branch needs a non-empty string; "maria" gives
                // "M".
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

        // Reset on each bind because a recycled holder may still have the letter hidden by an
        // earlier current-user item.
        binding.userName.visibility = View.VISIBLE
        if (item.isCurrentUserContact) {
            // Replaces whichever image the branches above chose.
            binding.userAvatar.setImageResource(R.drawable.ic_phone_me)
            binding.userName.visibility = View.GONE
        }
    }

    companion object {
        val builder get() = ViewHolderBuilder(
            bindingInflater = ItemPhoneInputContactBinding::inflate,
            dataClass = ContactItem::class.java
        ) {
            // The cast holds only for bindings made by the inflater above; any other type throws
            // ClassCastException.
            ContactViewHolder(it as ItemPhoneInputContactBinding)
        }
    }
}
