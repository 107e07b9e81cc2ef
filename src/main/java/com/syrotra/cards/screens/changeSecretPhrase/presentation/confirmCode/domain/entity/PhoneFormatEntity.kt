/*
 * Builds the header text of the confirm-code screen by filling the localized description with the
 * formatted phone and the email, then coloring the phone part; the passed view state is changed in
 * place and returned.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.domain.entity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.syrotra.cards.R
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation.WallettoChangeSecretPhraseConfirmCodeViewState
import com.syrotra.common.domain.utils.PhoneFormatterHelper
import com.syrotra.common.presentation.SyrotraCommon

object PhoneFormatEntity {
    fun apply(
        vs: WallettoChangeSecretPhraseConfirmCodeViewState,
        phone: String?,
        email: String?
    ): WallettoChangeSecretPhraseConfirmCodeViewState {
        vs.apply {
            val description = SyrotraCommon.getString(R.string.walletto_activation_sms_description)
            // This is the offset of the first %s in the unformatted template. It marks the phone's
            // place in the output only while no other placeholder comes before it, since an
            // earlier substitution would shift the text.
            val startIndex = description.indexOf("%s")
            val formattedPhone = PhoneFormatterHelper.instance.formatPhone(phone)
            val formatted = String.format(description, formattedPhone, email)
            val spannable = SpannableString(formatted)
            val color = ContextCompat.getColor(SyrotraCommon.appContext, R.color.blueterium_100)
            spannable.setSpan(ForegroundColorSpan(color), startIndex, startIndex + formattedPhone.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableHeaderWithPhone.value = spannable
        }
        return vs
    }
}
