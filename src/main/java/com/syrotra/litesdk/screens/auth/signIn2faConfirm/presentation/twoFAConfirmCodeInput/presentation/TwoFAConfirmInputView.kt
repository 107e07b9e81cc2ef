package com.syrotra.litesdk.screens.auth.signIn2faConfirm.presentation.twoFAConfirmCodeInput.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The custom view for the e-mail code input of the sign-in 2FA confirm screen (view_2fa_confirm_input), named in the litesdk bindings; no screen of the lite SDK
 * uses it yet, so it is only the container the bindings inflate.
 */
class TwoFAConfirmInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
