/*
 * Builds the header text for the confirm-code screen by filling the email and phone into a string
 * resource with two %s placeholders and coloring both inserted values. Placeholder positions are
 * read from the raw template, then the phone position is shifted by the email length. Span errors
 * are swallowed, and the header is stored on the view model.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.domain.entity

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.syrotra.cards.R
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation.KokardConfirmPinCodeViewModel
import com.syrotra.common.presentation.SyrotraCommon

import kotlin.math.max

import androidx.core.content.ContextCompat

object PhoneFormatEntity {

    fun apply(viewModel: KokardConfirmPinCodeViewModel?, phone: String?, email: String?): KokardConfirmPinCodeViewModel? {
        viewModel?.let {
            var spannableHeader: SpannableString? = null
            val text = SyrotraCommon.getString(R.string.enter_the_code_email_phone)
            val startEmailIndex = text.indexOf("%s")
            // The search starts past the first placeholder, so the code relies on the email
            // placeholder coming before the phone one.
            val startPhoneIndex = text.indexOf("%s", startEmailIndex + 2)
            spannableHeader = SpannableString(text.format(email, phone))
            try {
                // highlight email
                spannableHeader.setSpan(ForegroundColorSpan(ContextCompat.getColor(SyrotraCommon.appContext, R.color.blueterium_100)), startEmailIndex, startEmailIndex + if (email != null) email.length else 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // highlight phone, shifted by the inserted email length

                val startChange = startPhoneIndex + if (email != null) {
                    // Each %s is two characters, so the phone start moves by email length minus
                    // two; for example, a phone %s at 20 with a 6-character email gives 24.
                    max(email.length - 2, 0)
                } else {
                    0
                }
                spannableHeader.setSpan(ForegroundColorSpan(ContextCompat.getColor(SyrotraCommon.appContext, R.color.blueterium_100)), startChange, startChange + if (phone != null) phone.length else 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
            }
            // The header is assigned even if a span call threw, so it may be only partly
            // highlighted.
            it.spannableHeaderWithPhone = spannableHeader
        }
        return viewModel
    }
}
