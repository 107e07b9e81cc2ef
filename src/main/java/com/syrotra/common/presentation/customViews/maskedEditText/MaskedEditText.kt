package com.syrotra.common.presentation.customViews.maskedEditText

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit field that lays its digits out on a mask ('#' = one digit, anything else is shown as is):
 * "#### #### #### ####" for a card number, "##/##" for an expiry date. getRawText() gives the digits only.
 */
class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var mask: String = DEFAULT_MASK
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value.length))
            setText(text?.toString().orEmpty())
        }

    private var formatting = false

    init {
        filters = arrayOf(InputFilter.LengthFilter(mask.length))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val formatted = format(s.toString(), mask)
                if (formatted != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
            }
        })
    }

    fun getRawText(): String = text?.toString().orEmpty().filter { it.isDigit() }

    companion object {
        const val DEFAULT_MASK = "#### #### #### ####"

        /** Puts the digits of [input] on [mask]; stops at the last digit (no trailing separators). */
        @JvmStatic
        fun format(input: String, mask: String): String {
            val digits = input.filter { it.isDigit() }
            val out = StringBuilder()
            var i = 0
            for (m in mask) {
                if (i >= digits.length) break
                if (m == '#') out.append(digits[i++]) else out.append(m)
            }
            return out.toString()
        }
    }
}
