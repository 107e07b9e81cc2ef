/*
 * Compound view that shows a minimum and a maximum amount as two tappable labels. setMinMax stores
 * the amounts and currency in fields and writes formatted text into the min and max TextViews.
 * setup attaches click handlers that read those same fields at tap time and pass a freshly
 * formatted amount to the listener. Because the fields are read only when a label is tapped,
 * setMinMax and setup may be called in either order, and a later setMinMax call changes what
 * clicks report.
 */
package com.syrotra.common.presentation.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrotra.common.R
import com.syrotra.common.domain.dto.Amount
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.CurrencyUtil
import com.syrotra.common.utils.FormattedString
import java.math.BigDecimal

class MinMaxView : ConstraintLayout {

    /**
     * This constructor inflates the layout in the same way as the one that takes attributes.
     */
    constructor(context: Context) : super(context, null) {
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * The click handlers are created once in setup and read this field on each tap, so they report
     * to the listener registered last.
     */
    private var listener: MinMaxViewListener? = null

    /**
     * Both amounts start at zero, and setMinMax may set them to null. They are read at click time
     * rather than captured in setup.
     */
    private var minAmount: BigDecimal? = BigDecimal.ZERO
    private var maxAmount: BigDecimal? = BigDecimal.ZERO
    private var currency: String = ""

    private fun getFormat(currency: String) = if (CurrencyUtil.isFiat(currency)) "%.2f" else "%.8f"

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.min_max_view, this)
    }

    fun setMinMax(minAmount: BigDecimal?, maxAmount: BigDecimal?, currency: String) {
        this.minAmount = minAmount
        this.maxAmount = maxAmount
        this.currency = currency

        var minString = Price(minAmount, currency).formattedPrice()
        minString = FormattedString.min_(minString)
        var maxString = Price(maxAmount, currency).formattedPrice()
        maxString = FormattedString.max_(maxString)

        // The safe call silently skips the update if the inflated layout has no view with this id.
        findViewById<TextView>(R.id.min)?.apply {
            text = minString
        }
        findViewById<TextView>(R.id.max)?.apply {
            text = maxString
        }
    }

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

    fun setup(listene: MinMaxViewListener) {
        this.listener = listene

        findViewById<TextView>(R.id.min)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.onMinClicked(Amount(minAmount, currency).getFormatted(true))
                }
            })
        }
        findViewById<TextView>(R.id.max)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onMaxClicked(Amount(maxAmount, currency).getFormatted(true))
            }
        })
    }
}
