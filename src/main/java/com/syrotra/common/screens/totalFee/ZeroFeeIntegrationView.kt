/*
 * A LinearLayout that inflates its own content layout and then sets its height from that content.
 * Every constructor calls localInit, so the children exist before the first measure pass.
 * onMeasure then measures each child at free height and gives the parent an exact height based on
 * the tallest one.
 */
package com.syrotra.common.screens.totalFee

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.syrotra.common.R

class ZeroFeeIntegrationView : LinearLayout {

    constructor(context: Context) : super(context, null) {
        localInit()
    }

    private fun localInit() {
        inflate(context, R.layout.view_zero_fee_integration, this)
    }

    // Height is the tallest child plus a fixed 50px margin
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            maxHeight = maxHeight.coerceAtLeast(child.measuredHeight)
        }
        var _heightMeasureSpec = heightMeasureSpec
        // With no children, or only zero-height ones, maxHeight stays 0 and the incoming height
        // spec passes through unchanged.
        if (maxHeight != 0) {
            maxHeight += 50
            // Example: children measuring 120 and 80 give 170, forced as EXACTLY so the parent can
            // neither shrink nor stretch it.
            _heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, _heightMeasureSpec)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        localInit()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        localInit()
    }

}
