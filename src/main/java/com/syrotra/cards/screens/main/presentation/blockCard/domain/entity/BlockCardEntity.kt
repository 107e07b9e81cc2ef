/*
 * Builds the block-card header by putting the formatted phone into a string-resource pattern and
 * colouring the phone part. It stores the result in the view state's spannableHeaderWithPhone.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.domain.entity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.screens.main.presentation.blockCard.presentation.BlockCardViewState
import com.syrotra.common.domain.utils.PhoneFormatterHelper

object BlockCardEntity {

    // Fills the header text with the formatted phone and highlights the phone part
    fun onPhoneLoaded(vs: BlockCardViewState, phone: String?): BlockCardViewState {
        val blockCardPattern = SyrotraCards.getString(R.string.walletto_card_block_pattern)

        // The colour span starts at the first "%s", so the pattern must contain one. No text
        // before it may change length when formatted. Example: "Code sent to %s" gives i = 13; a
        // phone shown as "+1 234" (6 chars) is coloured over 13..19.
        val i = blockCardPattern.indexOf("%s")
        val phoneText = PhoneFormatterHelper.instance.formatPhone(phone)

        val text = String.format(blockCardPattern, phoneText)

        val spannable = SpannableString(text)
        val color = ContextCompat.getColor(SyrotraCards.appContext, R.color.blueterium_100)
        spannable.setSpan(ForegroundColorSpan(color), i, i + phoneText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Mutates the given state in place and returns that same instance.
        vs.spannableHeaderWithPhone.value = spannable
        return vs
    }

}
