/*
 * Text view that draws a horizontal strike line across itself, either as a fixed line or as one
 * sliding in from the right. An ObjectAnimator drives the public offset property down to 0 and
 * redraws on each frame. While the animation runs, onDraw draws the moving line. Once isDeleted is
 * set, which the animation's end listener does, onDraw draws a full-width line.
 */
package com.syrotra.common.presentation.customViews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.syrotra.common.R
import com.syrotra.common.domain.utils.ResourceHelper

open class CrossingStrikeTextView : AppCompatTextView {

    private lateinit var strikePaint: Paint
    var offset = 0f

    private var startDelay: Long = 1200L
    private var duration: Long = 200L

    private var widthOffsetMultiplier = 2
    private var strikeLineYOffsetMultiplier = 0.58f
    private var strikeLineWidth = 3f

    /**
     * Evaluated during construction, before layout, while width is still 0, so the start is 36dp
     * converted by ResourceHelper.dpToPx times widthOffsetMultiplier 2, that is 72dp to the right.
     */
    private val startValue: Float =
        Math.max(width.toFloat(), ResourceHelper.dpToPx(context, 36f)) * widthOffsetMultiplier

    /**
     * The animator sets offset by name through its generated setOffset setter, so renaming offset
     * or making it private stops the animation.
     */
    private val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, "offset", startValue, 0f)

    private var isDeleted: Boolean = false
    private var isAnimationStarted = false

    constructor(context: Context) : super(context) {
        localInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        localInit()
    }

    private fun localInit() {
        strikePaint = Paint()
        strikePaint.apply {
            color = ContextCompat.getColor(context!!, R.color.darkterium_50)
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = strikeLineWidth
        }
    }

    fun cancelAnimation() {
        objectAnimator?.apply {
            cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line sits at 58% of the height, for example at y 23.2 in a 40-pixel-tall view.
        val linePlaceYPosition = height * strikeLineYOffsetMultiplier
        if (isAnimationStarted) {
            // The line is always one view width long; as offset falls to 0 it slides left until it
            // spans exactly 0 to width.
            canvas.drawLine(offset, linePlaceYPosition, offset + width, linePlaceYPosition, strikePaint)
        }
        if (isDeleted && !isAnimationStarted) {
            canvas.drawLine(0f, linePlaceYPosition, width.toFloat(), linePlaceYPosition, strikePaint)
        }
    }

    /**
     * Does not invalidate, so the fixed line appears or disappears only on the next draw.
     */
    fun setDeleted(isDeleted: Boolean) {
        this.isDeleted = isDeleted
    }

    fun startStrikeThroughAnimation() {
        objectAnimator.apply {
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimationStarted = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isDeleted = true
                    isAnimationStarted = false
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            // With the defaults the line starts moving 1200 ms after this call and arrives 200 ms
            // later; the update listener redraws on each frame so onDraw sees the new offset.
            startDelay = this@CrossingStrikeTextView.startDelay
            duration = this@CrossingStrikeTextView.duration
            addUpdateListener { invalidate() }
            start()
        }
    }
}
