package com.syrotra.common.utils

import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object ViewUtils {

    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    @JvmStatic
    fun openKeyboard(view: View?, window: Window? = null) {
        view ?: return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun closeKeyboard(context: Context?, view: View?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        view?.windowToken?.let { imm.hideSoftInputFromWindow(it, 0) }
    }

    @JvmStatic
    fun closeKeyboard(window: Window?) {
        window ?: return
        closeKeyboard(window.context, window.currentFocus ?: window.decorView)
    }

    /** Sets the text only when it differs, keeping the cursor at the end (no watcher loops). */
    @JvmStatic
    fun setDifferText(editText: EditText?, text: String?) {
        editText ?: return
        val value = text.orEmpty()
        if (editText.text?.toString() != value) {
            editText.setText(value)
            editText.setSelection(editText.text?.length ?: 0)
        }
    }

    /** The payment URI a wallet scanner reads: "<currency name>:<address>[?amount=..]". */
    @JvmStatic
    fun getWalletLink(currency: String?, address: String?, amount: String?): String {
        val scheme = when (currency?.uppercase()) {
            "BTC" -> "bitcoin"
            "ETH", "USDT", "CRPT" -> "ethereum"
            "LTC" -> "litecoin"
            "XRP" -> "ripple"
            null -> ""
            else -> currency.lowercase()
        }
        val base = if (scheme.isEmpty()) address.orEmpty() else "$scheme:${address.orEmpty()}"
        return if (amount.isNullOrEmpty()) base else "$base?amount=$amount"
    }
}
