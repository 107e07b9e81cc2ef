/*
 * Builds the confirmation screen's header text by filling the description template with the
 * formatted phone and the email. It then colours the phone part of the text and stores the result
 * in the view state's spannableHeaderWithPhone. Resources and the app context come from
 * SyrotraCommon, so it needs those to be set up before it is called.
 */
package com.syrotra.cards.screens.changePin.confirmCode.domain.entity

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.syrotra.cards.R
import com.syrotra.cards.screens.changePin.confirmCode.presentation.WallettoChangePinConfirmCodeViewState
import com.syrotra.common.domain.utils.PhoneFormatterHelper
import com.syrotra.common.presentation.SyrotraCommon

object PhoneFormatEntity {

    fun apply(
        vs: WallettoChangePinConfirmCodeViewState,
        phone: String?,
        email: String?
    ): WallettoChangePinConfirmCodeViewState {
        val descriptionTemplate =
            SyrotraCommon.getString(R.string.walletto_activation_sms_description)
        // position of the phone placeholder, used to highlight the formatted phone
        val index = descriptionTemplate.indexOf("%s")
        val formattedPhone =
            PhoneFormatterHelper.instance.formatPhone(phone)
        // Text before the first %s is copied unchanged, so the formatted phone starts at the same
        // offset it had in the template. For example, with "Code sent to %s", index is 13, and a
        // six-character phone is coloured over 13..19.
        val description = String.format(descriptionTemplate, formattedPhone, email)
        val spannable = SpannableString(description)
        val highlightColor = ContextCompat.getColor(
            SyrotraCommon.appContext,
            R.color.blueterium_100
        )
        spannable.setSpan(
            ForegroundColorSpan(highlightColor),
            index,
            index + formattedPhone.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        vs.spannableHeaderWithPhone.value = spannable
        return vs
    }
}
