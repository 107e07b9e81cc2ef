/*
 * Normalizes amount input typed into an EditText and reports the result through callbacks without
 * writing text back itself. While the target has focus, afterTextChanged runs the text through
 * trimAmount, addDelimiterIfNeeded and a leading-zero rule. It then calls either onAmountCleaned
 * or onAmountUpdated, and swaps the key listener so a second "." cannot be typed. onTextChanged
 * can resize the target and currency text by length, and clears both fields when an insertion
 * leaves the text empty.
 */
package com.syrotra.common.utils

import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.widget.EditText
import android.widget.TextView

class AmountTextWatcher(
        private val target: EditText,
        private val secondTarget: EditText?,
        private val currency: TextView,
        private val onAmountCleaned: () -> Unit,
        private val onAmountUpdated: (String) -> Unit,
        private val moveCursorToEnd: () -> Unit,
        private val shouldChangeSize: Boolean = true
) : TextWatcher {

    /**
     * Maximum number of fractional characters kept by trimAmount.
     */
    var maxAfterLength: Int = 10

    /**
     * Collapses a leading "00". For example, "00.5" becomes "0.5", and "005" becomes "0.05".
     */
    private fun addDelimiterIfNeeded(text: String): String {
        var result = text
        if (text.startsWith("00")) {
            result = if (text.contains(".") || text.contains(",")) {
                text.replaceFirst("00", "0")
            } else {
                "0." + text.substring(1, text.length)
            }
        }
        return result
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * True for empty, "0" or ".", which afterTextChanged treats as no amount and reports through
     * onAmountCleaned.
     */
    private fun isAmountValid(text: String?): Boolean {
        return text.isNullOrEmpty() || text == "0" || text == "."
    }

    override fun afterTextChanged(s: Editable?) {
        if (target.hasFocus()) {
            val rawText = s?.toString() ?: ""
            var initialText = rawText
            if (initialText.startsWith(".")) {
                initialText = "0$initialText"
            }
            val cleanText = trimAmount(initialText)
            var validatedText = addDelimiterIfNeeded(cleanText)

            // A leading zero followed by a digit is rewritten. For example, "05" becomes "0.5",
            // while "05.3" drops the zero and becomes "5.3".
            if (validatedText.startsWith("0") && validatedText.length > 1 && validatedText[1] != '.' && validatedText[1] != ',') {
                validatedText = if (!validatedText.contains(".") && !validatedText.contains(",")) {
                    validatedText.replaceFirst("0", "0.")
                } else {
                    validatedText.removeRange(0, 1).toString()
                }
            }
            if (initialText != validatedText) {
                initialText = validatedText
            }
            when {
                isAmountValid(initialText) -> onAmountCleaned()
                else -> {
                    onAmountUpdated(initialText)
                    // A "0" was prepended to raw input starting with ".", so the cursor would
                    // otherwise sit before the typed digits.
                    if (rawText.startsWith(".")) {
                        moveCursorToEnd()
                    }
                }
            }
            // Once a "." is present, only digits are accepted; a comma separator is not checked
            // here.
            if (initialText.contains(".")) {
                target.keyListener = DigitsKeyListener.getInstance("0123456789")
            } else {
                target.keyListener = DigitsKeyListener.getInstance("0123456789.")
            }
        }
    }

    fun calculateTextSize(text: String) {
        val textSize = sizeHelper(text)
        target.textSize = textSize
        currency.textSize = textSize
    }

    /**
     * Shorter text gets a larger size. For example, 10 characters fall in the >= 9 band and give
     * 20f, and 2 characters give 26f.
     */
    private fun sizeHelper(text: String): Float {
        return when {
            text.length >= 20 -> 10f
            text.length >= 18 -> 12f
            text.length >= 16 -> 14f
            text.length >= 14 -> 16f
            text.length >= 12 -> 18f
            text.length >= 9 -> 20f
            text.length >= 6 -> 22f
            text.length >= 3 -> 24f
            else -> 26f
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A positive count means characters were inserted; deletions only trigger resizing.
        if (count > 0) {
            val amount = s?.toString() ?: ""
            if (target.hasFocus() && amount.isEmpty()) {
                target.text.clear()
                secondTarget?.text?.clear()
            }
            if (shouldChangeSize) {
                calculateTextSize(amount)
            }
        } else {
            if (shouldChangeSize) {
                calculateTextSize(s.toString())
            }
        }
    }

    /**
     * Splits on "." if present, else on ",", and drops blank pieces. The first piece is capped at
     * 12 characters and the last at maxAfterLength. For example, "1234567890123.45" becomes
     * "123456789012.45", "1.2.3" becomes "1.3", and "12." stays "12." because the delimiter is
     * re-added.
     */
    private fun trimAmount(amount: String): String {
        val delimiter = when {
            amount.contains(".") -> "."
            amount.contains(",") -> ","
            else -> ""
        }
        val splittedAmountElements = if (delimiter.isNotBlank()) {
            amount.split(delimiter).filter { !it.isBlank() }
        } else {
            listOf(amount)
        }
        var beforeDecimal = splittedAmountElements.firstOrNull() ?: ""
        var afterDecimal = if (splittedAmountElements.size > 1) splittedAmountElements.last() else ""
        if (beforeDecimal.length > 12) {
            beforeDecimal = beforeDecimal.substring(0, 12)
        }
        if (afterDecimal.length > maxAfterLength) {
            afterDecimal = afterDecimal.substring(0, maxAfterLength)
        }
        return beforeDecimal + delimiter + afterDecimal
    }
}
