package com.syrotra.common.presentation.customViews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * A pay button that counts an offer's time down: a lighter band shrinks from the full width to nothing
 * over the given duration, behind the button text.
 */
class InvertedTextProgressbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }
    private var progress = 0f
    private var animator: ValueAnimator? = null

    init {
        gravity = Gravity.CENTER
    }

    /** Starts the countdown band over [duration] milliseconds. */
    fun startAnimation(duration: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            this.duration = duration.coerceAtLeast(0).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun setAnimationPause(pause: Boolean) {
        animator?.let { if (pause) it.pause() else it.resume() }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (progress > 0f) canvas.drawRect(0f, 0f, width * progress, height.toFloat(), bandPaint)
        super.onDraw(canvas)
    }
}
