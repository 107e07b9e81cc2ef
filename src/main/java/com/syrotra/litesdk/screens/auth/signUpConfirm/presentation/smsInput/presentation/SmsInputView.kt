package com.syrotra.litesdk.screens.auth.signUpConfirm.presentation.smsInput.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The custom view for the SMS code cells of the sign-up and reset confirm screens (view_sms_input), named in the litesdk bindings; no screen of the lite SDK
 * uses it yet, so it is only the container the bindings inflate.
 */
class SmsInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
