/*
 * Shows a source amount and a target amount, each with its currency label, and inflates its layout
 * into itself when constructed. Both setup overloads format the two sums through Price. Each then
 * picks a font size from the length of the formatted amount and gives the same size to the
 * matching currency label. Later, updateAmountTo replaces only the target side.
 */
package com.syrotra.common.presentation.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.syrotra.common.R
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.toBigDecimalSafe

import android.view.View
import android.widget.TextView

import java.math.BigDecimal

class AmountConfirmView : ConstraintLayout {
    constructor(context: Context) : super(context,null) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Attaches the inflated layout as children of this view, so the id lookups at the bottom
        // of the file search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.amount_confirm_view,this)
    }
    // Longer texts get a smaller font so the amount fits
    private fun sizeHelper(text: String) = when {
        // Checks run from longest to shortest and the first match wins: a 10-character string
        // fails the 20 through 12 branches, hits the 9 branch and gets 20f, in sp as the
        // TextView.textSize setter uses.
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
    fun setup(currencyFrom: String?, currencyTo: String?, sumFrom: BigDecimal?, sumTo: BigDecimal?) {
        amountFromCurrency.text = currencyFrom
        amountToCurrency.text = currencyTo
        amountFrom.text = Price(sumFrom, currencyFrom).formattedPrice(false)
        amountTo.text = Price(sumTo, currencyTo).formattedPrice(false)
        amountFrom.textSize = sizeHelper(amountFrom.text.toString())
        amountTo.textSize = sizeHelper(amountTo.text.toString())
        // Each currency label takes the size computed from its amount's text, not from its own
        // text, so the label scales with its number.
        amountFromCurrency.textSize = sizeHelper(amountFrom.text.toString())
        amountToCurrency.textSize = sizeHelper(amountTo.text.toString())
    }

    fun setup(currencyFrom: String, currencyTo: String, sumFrom: String, sumTo: String) {
        // Drop group separators and use a dot as decimal separator
        val sFrom = sumFrom.replace(" ","").replace(",",".")
        val sTo = sumTo.replace(" ","").replace(",",".")
        amountFromCurrency.text = currencyFrom
        amountToCurrency.text = currencyTo
        // After the cleanup above, an input like "1 234,50" becomes "1234.50" before
        // toBigDecimalSafe parses it.
        amountFrom.text = Price(sFrom.toBigDecimalSafe(), currencyFrom).formattedPrice(false)
        amountTo.text = Price(sTo.toBigDecimalSafe(), currencyTo).formattedPrice(false)
        amountFrom.textSize = sizeHelper(amountFrom.text.toString())
        amountTo.textSize = sizeHelper(amountTo.text.toString())
        amountFromCurrency.textSize = sizeHelper(amountFrom.text.toString())
        amountToCurrency.textSize = sizeHelper(amountTo.text.toString())
    }
    /**
     * Replaces only the target amount and its size; the target currency label keeps its text and
     * size.
     */
    fun updateAmountTo(sum: BigDecimal?, currency: String? = "") {
        amountTo.text = Price(sum, currency).formattedPrice(false)
        amountTo.textSize = sizeHelper(amountTo.text.toString())
    }
    /**
     * Unlike the BigDecimal overload, this one formats with formattedPrice's default argument and
     * blanks the separate target currency label.
     */
    fun updateAmountTo(sum: String, currency: String? = "") {
        amountTo.text = Price(sum.toBigDecimalSafe(), currency).formattedPrice()
        amountTo.textSize = sizeHelper(amountTo.text.toString())
        amountToCurrency.text = ""
    }
}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.amountFrom: TextView get() = findViewById<TextView>(R.id.amountFrom)!!
/**
 * Every access runs findViewById again, and the !! throws if the inflated layout lacks the id.
 */
private val View.amountFromCurrency: TextView get() = findViewById<TextView>(R.id.amountFromCurrency)!!
private val View.amountTo: TextView get() = findViewById<TextView>(R.id.amountTo)!!
private val View.amountToCurrency: TextView get() = findViewById<TextView>(R.id.amountToCurrency)!!
