/*
 * Sizes a FrameLayout from the width it is offered. setAspectRatio stores the two ratio terms and
 * calls requestLayout, and onMeasure then derives an exact height from them.
 */
package com.syrotra.common.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The camera area of camera_include: a frame that keeps a given width:height ratio (none = fill). */
class AdjustableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setAspectRatio(width: Int, height: Int) {
        // Throws IllegalArgumentException for a negative term; zero is allowed and turns the ratio
        // off.
        require(width >= 0 && height >= 0) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratioWidth == 0 || ratioHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer math truncates here: a 1080 px width with setAspectRatio(4, 3) gives 1080 * 3 /
        // 4 = 810 px.
        val height = width * ratioHeight / ratioWidth
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
