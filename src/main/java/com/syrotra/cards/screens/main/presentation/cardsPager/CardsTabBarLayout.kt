/*
 * Draws a 2 dp strip whose coloured segment, one card's share of the view width, marks the
 * selected card of a CardsViewPager. setupWithPager stores the pager and subscribes to its drag
 * progress. Each progress report stores the index and signed percent and invalidates, and onDraw
 * places the segment from those two values and the pager's size.
 */
package com.syrotra.cards.screens.main.presentation.cardsPager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.syrotra.cards.R
import com.syrotra.common.domain.utils.ResourceHelper

class CardsTabBarLayout : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val heightInDx = 2f

    private val backColor: Int
    private val indicateColor: Int
    private val paint = Paint()

    private var cardsViewPager: CardsViewPager? = null
    private var index: Int = 0
    private var percent: Float = 0f

    init {
        this.backColor = ContextCompat.getColor(context, R.color.darkterium_10)
        this.indicateColor = ContextCompat.getColor(context, R.color.blueterium_100)
        init()
    }

    private fun init() {
        setBackgroundColor(backColor)
        paint.setColor(this.indicateColor)
        paint.strokeWidth = ResourceHelper.dpToPx(context, heightInDx)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.dpToPx(context, heightInDx).toInt())
    }

    private fun performAnimation(pageIndex: Int, pagePercent: Float) {
        this.index = pageIndex
        this.percent = pagePercent
        invalidate()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Nothing is drawn until setupWithPager has run.
        val count: Int = cardsViewPager?.size ?: return
        val width = if (count <= 0) {
            getWidth()
        } else {
            getWidth() / count
        }

        // A negative percent moves the segment right and a positive one moves it left. Example:
        // width 300 with 3 cards gives a 100 px segment; index 1 at percent 0 spans 100 to 200,
        // and at percent -0.5 it spans 150 to 250.
        val startX = -(width * percent)
        val startXWithOffset = startX + width * index
        val endXWithOffset = startX + width * (index + 1)

        canvas?.let {
            canvas.drawLine(
                startXWithOffset, height / 2f, endXWithOffset, height / 2f, paint
            )
        }
    }

    fun setupWithPager(cardsViewPager: CardsViewPager) {
        this.cardsViewPager = cardsViewPager
        cardsViewPager.addAnimationListener(object : CardsViewPager.AnimationListener {
            override fun animationPercent(pageIndex: Int, pagePercent: Float) {
                performAnimation(pageIndex, pagePercent)
            }
        })

        // Draws the segment at the current card right away, instead of waiting for the first drag.
        performAnimation(cardsViewPager.currentIndex, percent)
    }

}
