package com.syrotra.litesdk.screens.auth.createPin.presentation.pinCode.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The custom view for the PIN dots of the create/enter PIN screens (view_pin_code), named in the litesdk bindings; no screen of the lite SDK
 * uses it yet, so it is only the container the bindings inflate.
 */
class PinCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
