/*
 * Builds the message telling the user where the SMS code went, with the formatted phone number
 * coloured.
 */
package com.syrotra.cards.screens.details.domain.entity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.syrotra.cards.R
import com.syrotra.cards.screens.details.presentation.CardDetailsViewState
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.utils.PhoneFormatterHelper
import com.syrotra.common.presentation.SyrotraCommon

import androidx.core.content.ContextCompat

object ProfileEntity {

    fun onProfileLoaded(vs: CardDetailsViewState, profile: Profile?): CardDetailsViewState {
        vs.apply {
            val messageWithoutFormatting = SyrotraCommon.getString(R.string.card_details_sms_input)
            // The index found in the unformatted template is used as the phone's start in the
            // formatted text, so the template needs a %s with no other format specifier before it.
            val index = messageWithoutFormatting.indexOf("%s")

            val userPhone = PhoneFormatterHelper.instance.formatPhone(profile?.mobile)
            val string = String.format(messageWithoutFormatting, userPhone)

            // Highlight the phone number inside the message
            val spannableString = SpannableString(string)
            val color = ContextCompat.getColor(SyrotraCommon.appContext, R.color.blueterium_100)
            // E.g. "Sent to %s" gives index 8, so a 6-character phone colours 8 to 14;
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
            spannableString.setSpan(ForegroundColorSpan(color),
                    index, index + userPhone.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            phoneSpannableString.value = spannableString
        }
        return vs
    }
}
