/*
 * Draws a thin indicator line that follows a ViewPager2. setupWithViewPager subscribes to the
 * pager's scroll callbacks, which store the page index and pixel offset and then invalidate.
 * onDraw gives each adapter item an equal slot of the view's width and draws the line over the
 * current slot, shifted by the scrolled fraction of a page.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.syrotra.cards.R
import com.syrotra.common.domain.utils.ResourceHelper

class ViewPagerTabLayout : View {


    /**
     * Used as dp for both the stroke width and the view's height.
     */
    private val heightInDx = 2f

    private val backColor = ContextCompat.getColor(context, R.color.darkterium_10)

    private val indicateColor = ContextCompat.getColor(context, R.color.blueterium_100)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    private fun init() {
        setBackgroundColor(backColor)
        paint.color = indicateColor
        paint.strokeWidth = ResourceHelper.dpToPx(context, heightInDx)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.dpToPx(context, heightInDx).toInt())
    }

    internal var viewPager2: ViewPager2? = null

    private var position = 0
    private var dx = 0

    /**
     * Computed once, on the first draw with a non-zero offset, as the display width minus the
     * pager's start and end padding.
     */
    private val screenWidth:Float by lazy {
        context.resources.displayMetrics.run {
            val leftPaddings = viewPager2?.paddingStart?.toFloat() ?: 0f
            val rightPaddings = viewPager2?.paddingEnd?.toFloat() ?: 0f
            widthPixels - leftPaddings - rightPaddings
        }
    }

    private val paint = Paint()

    private fun performAnimation(position: Int, dx: Int) {
        this.position = position
        this.dx = dx
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val viewsCount = viewPager2?.adapter?.itemCount
        if (viewsCount != null) {
            // Example: position 1, dx 270 and screenWidth 1080 give offset 0.25; with a width of
            // 900 and 3 pages, tabWidth is 300, so the line runs from 375 to 675.
            val offset = if (dx == 0) 0f else dx / screenWidth

            // An empty adapter divides by 1, so the slot spans the whole width.
            val tabWidth: Float = width.toFloat() / if (viewsCount > 0) {
                viewsCount
            } else {
                1
            }
            val startX = tabWidth * position + tabWidth * offset
            val endX =position * tabWidth + tabWidth + tabWidth * offset
            canvas?.drawLine(startX, height / 2f, endX, height / 2f, paint)
        }
    }

    fun setupWithViewPager(viewPager2: ViewPager2) {
        this.viewPager2 = viewPager2
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                performAnimation(position, positionOffsetPixels)
            }
        })
        // Draws the indicator at the stored position before any scroll callback arrives.
        performAnimation(position, 0)
    }

}
