/*
 * Builds the unblock-card header. It puts the formatted phone number into a string resource
 * pattern, colours the inserted number, and publishes the result through the view state.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.domain.entity

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.screens.main.presentation.unblockCard.presentation.UnblockCardViewState
import com.syrotra.common.domain.utils.PhoneFormatterHelper

import androidx.core.content.ContextCompat

object UnblockCardEntity {
    fun onPhoneLoaded(vs: UnblockCardViewState, phone: String?): UnblockCardViewState {
        val unblockCardPatternString = SyrotraCards.getString(R.string.walletto_card_unblock_pattern)
        // This index comes from the unformatted pattern. It marks where the phone begins in
        // fullString only while nothing before %s changes length when formatted.
        val insertPointIndex = unblockCardPatternString.indexOf("%s")
        val formattedPhone = PhoneFormatterHelper.instance.formatPhone(phone)
        val fullString = String.format(unblockCardPatternString, formattedPhone)
        val spannable = SpannableString(fullString)
        val blueteriumColor100 = ContextCompat.getColor(SyrotraCards.appContext, R.color.blueterium_100)
        // The exclusive-exclusive span covers exactly the phone characters. For example, a start
        // of 10 with a 12-character phone colours indices 10 to 21.
        spannable.setSpan(ForegroundColorSpan(blueteriumColor100), insertPointIndex,
            insertPointIndex + formattedPhone.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        vs.spannableHeaderWithPhone.value = spannable
        return vs
    }

}
