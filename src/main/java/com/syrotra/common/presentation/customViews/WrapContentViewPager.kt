/*
 * A ViewPager that sets its own height to its tallest page plus fixed extra space, instead of
 * using the height the parent offers.
 */
package com.syrotra.common.presentation.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager : ViewPager {
    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecLocal = heightMeasureSpec
        var height = 0
        // Height of the tallest child measured without a height limit
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }
        if (height != 0) {
            // The tallest height gets 50 pixels added and is forced as an exact spec, so pages of
            // 300 and 420 give 470. With no children, or all children measuring 0, the parent's
            // spec passes through unchanged.
            height += 50
            heightMeasureSpecLocal = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpecLocal)
    }
}
