/*
 * Shows cards from a CardInfoViewAdapter as a looping horizontal carousel that keeps only three
 * children: the previous, current and next views around currentIndex. A drag stores its distance
 * in lastOffset and invalidates, and onDraw turns that distance into translations and fades
 * through doAnimation. On release, endAnimation animates to a full page either way or back to
 * rest. afterAnimation then moves currentIndex by one if the drag passed the threshold, notifies
 * page listeners and rebuilds the children. Animation listeners get a signed progress value
 * throughout, which CardsTabBarLayout uses for its indicator.
 */
package com.syrotra.cards.screens.main.presentation.cardsPager

import android.animation.Animator
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoView
import com.syrotra.common.domain.utils.ResourceHelper

import kotlin.math.abs

class CardsViewPager : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var pagerAdapter: CardInfoViewAdapter? = null

    /**
     * Assigning this directly does not rebuild the children; selectItem changes it and lays the
     * views out again.
     */
    var currentIndex = 0

    private var previousInfoView: CardInfoView? = null
    private var currentInfoView: CardInfoView? = null
    private var nextInfoView: CardInfoView? = null

    val size: Int
        get() = pagerAdapter?.run { count } ?: 0

    private var startX: Float = 0f


    private var valueAnimator: ValueAnimator? = null

    private var floatEvaluator = FloatEvaluator()

// animation

    private var isAnimation = false
    private var lastOffset = 0f

    /**
     * Share of the width that counts as full drag progress; a release must pass
     * fullAnimationMinPercent of that distance to change the card.
     */
    private var animateWidthCoef = 0.6f
    private var fullAnimationMinPercent = 0.35f

// listeners

    private val listeners = ArrayList<ViewPager.OnPageChangeListener>()
    private val animationListener = ArrayList<AnimationListener>()


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (isAnimation) {
            doAnimation(lastOffset)
        } else {
            drawDefaultState()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Keeps a scrolling parent from taking over any gesture that starts on the carousel.
        // Children still get touches because the superclass result is returned.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return handleTouchEvent(event)
    }

    // A drag either way moves to a neighbour (the carousel wraps around) once there are two cards.
    override fun canScrollHorizontally(direction: Int): Boolean = size > 1


    private fun doAnimation(dX: Float) {

        // With two cards the previous and next views are the same instance,
        // so it is moved to the side matching the swipe direction.
        if (size == 2) {

            // On a swipe toward the previous card, the shared view may still be in its next
            // position (translation 0), so it is reset to the previous resting state; the opposite
            // swipe does the reverse.
            if (dX > 0 && previousInfoView?.translationX == 0f) {
                previousInfoView?.let {
                    it.translationX = -width.toFloat()
                    it.cardView?.translationX = 0f
                    it.balanceViews?.forEach {
                        it.alpha = 1f
                    }
                }

            } else if (dX < 0 && nextInfoView?.translationX != 0f) {
                nextInfoView?.let {
                    it.translationX = 0f
                    it.cardView?.translationX = (it.cardView?.run { width.toFloat() } ?: 0f) + ResourceHelper.dpToPx(context, 8f)
                    it.balanceViews?.forEach {
                        it.alpha = 0f
                    }
                }
            }
        }


        val currentTarget = if (dX < 0) currentInfoView else previousInfoView
        val nextTarget = if (dX < 0) nextInfoView else currentInfoView

        // With width 1000, maxOffset is 600. A drag of -300 toward the next card gives alpha 0.5
        // and offsetX -500, so the current view is half pushed off to the left. A drag of 300
        // toward the previous card also gives offsetX -500, so the previous view slides halfway in
        // from -1000.
        val maxOffset = width * animateWidthCoef
        val alpha = if (dX < 0) {
            abs(dX / maxOffset)
        } else {
            1 - (dX / maxOffset)
        }.coerceAtLeast(0f).coerceAtMost(1f)

        val handlerAlpha = 1 - alpha
        val offsetX = floatEvaluator.evaluate(handlerAlpha, -width, 0)

        currentTarget?.translationX = offsetX

        val offsetCards = nextTarget?.cardView?.run { width.toFloat() } ?: 0f


        if (dX < 0) {
            nextTarget?.cardView?.translationX = (offsetCards + ResourceHelper.dpToPx(context, 8f) + offsetX).coerceAtLeast(0f)

            // Balance views stay hidden until alpha reaches 0.75, then fade in linearly and are
            // fully visible at 1; for example, alpha 0.9 gives 0.6.
            val fadeStartInnerPoint = 0.75f
            val fadeCoef = 0.25f
            val leftPercentAlpha = if (alpha < fadeStartInnerPoint) {
                0f
            } else {
                (alpha - fadeStartInnerPoint) / fadeCoef
            }

            val fadeAlpha = floatEvaluator.evaluate(leftPercentAlpha, 0, 1)
            nextTarget?.balanceViews?.forEach { it.alpha = fadeAlpha }
        } else {

            val maxValue = offsetX
            val fixedOffsetX = 0f
            val percent = alpha

            // The current view is pushed right by the distance the previous view has moved in,
            // plus the 8 dp gap. With width 1000 and offsetX -500 it sits at 500 plus 8 dp.
            val offset = (ResourceHelper.dpToPx(context, 8f) + maxValue + width).coerceAtLeast(fixedOffsetX)

            nextTarget?.translationX = offset


            // Here alpha falls as the drag grows, so the current card's balance views fade out
            // early in the drag: fully shown at alpha 1 and gone by 0.75.
            val fadeStartInnerPoint = 0.75f
            val fadeCoef = 0.25f
            val leftPercentAlpha = if (percent < fadeStartInnerPoint) {
                0f
            } else {
                (percent - fadeStartInnerPoint) / fadeCoef
            }

            val fadeAlpha = floatEvaluator.evaluate(leftPercentAlpha, 0, 1)
            nextTarget?.balanceViews?.forEach { it.alpha = fadeAlpha }
        }

        this@CardsViewPager.animationListener.forEach {
            // Listeners get -alpha, from 0 to -1, toward the next card, and 1 - alpha, from 0 to
            // 1, toward the previous one.
            val listenerAlpha = if (dX < 0)  -alpha else handlerAlpha
            it.animationPercent(currentIndex, listenerAlpha)
        }

    }

    private val valueAnimationListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {
            afterAnimation()
        }

        override fun onAnimationCancel(animation: Animator?) {
            // Removing itself stops the onAnimationEnd that ValueAnimator sends after a cancel
            // from calling afterAnimation a second time.
            animation?.removeListener(this)
            afterAnimation()
        }

        override fun onAnimationStart(animation: Animator?) {

        }

    }

    /**
     * Decides the page change from lastOffset, which the settle animation leaves unchanged, using
     * the same threshold as endAnimation. The index therefore matches where the views were sent,
     * and the final invalidate redraws the resting layout.
     */
    internal fun afterAnimation() {

        val maxOffset = width * animateWidthCoef

        val alpha = abs(lastOffset) / maxOffset
        if (alpha > fullAnimationMinPercent) {
            if (lastOffset < 0) {
                changeSelectedIndex(currentIndex + 1)
            } else {
                changeSelectedIndex(currentIndex - 1)
            }
        }

        this@CardsViewPager.animationListener.forEach {
            it.animationPercent(currentIndex, 0f)
        }

        isAnimation = false
        invalidate()
    }

    private fun handleTouchEvent(event: MotionEvent?): Boolean {
        var result = true
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Cancelling a running settle animation completes its page change at once, through
                // the cancel callback, before the new drag begins.
                valueAnimator?.cancel()
                startX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - startX
                // A drag only starts when a neighbour exists on that side, so with one card or no
                // adapter nothing moves.
                if (dx < 0 && nextInfoView != null || dx > 0 && previousInfoView != null) {
                    isAnimation = true
                    lastOffset = dx
                    invalidate()
                }

            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (isAnimation) {
                    endAnimation()
                }
            }
            else -> result = super.onInterceptTouchEvent(event)
        }
        return result
    }

    private fun endAnimation() {

        // Example with width 1000, so maxX is 600. A release at -250 gives 0.42, above 0.35, so
        // the views animate to -1000 and the next card takes over. A release at -150 gives 0.25,
        // so the views return to 0.
        val maxX = width * animateWidthCoef
        val alpha = abs(lastOffset) / maxX

        if (alpha > fullAnimationMinPercent) {
            if (lastOffset < 0) {
                finishAnimateCardsView(-width.toFloat())
            } else {
                finishAnimateCardsView(width.toFloat())
            }
        } else {
            finishAnimateCardsView(0f)
        }
    }

    private fun finishAnimateCardsView(lastValue: Float) {

        valueAnimator?.cancel()
        // Starting from lastOffset continues the motion from where the finger let go.
        val animator = ValueAnimator.ofFloat(lastOffset, lastValue)
        animator.duration = 200
        animator.addListener(valueAnimationListener)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                doAnimation(animation?.animatedValue as Float)
            }
        })
        animator.start()
        this.valueAnimator = animator
    }

    private fun changeSelectedIndex(new: Int, isFireListeners: Boolean = true) {
        var newIndex = new
        // Wraps only one step past the ends, matching the adapter; with no cards the index becomes
        // 0.
        if (newIndex >= size) {
            newIndex = 0
        } else if (newIndex < 0) {
            newIndex = size - 1
        }

        currentIndex = newIndex

        if (isFireListeners) {
            listeners.forEach {
                // An exception from one listener is dropped so the rest are still notified.
                try {
                    it.onPageSelected(currentIndex)
                } catch (e: Exception) {

                }
            }
        }

        setupFragment()
    }

    /**
     * In the resting layout, the previous view waits one width to the left and the current view
     * sits at 0. The next view also stays at 0, but its card is pushed right by the card's width
     * plus 8 dp and its balance views are hidden.
     */
    private fun drawDefaultState() {
        previousInfoView?.let {
            it.translationX = -width.toFloat()
            it.cardView?.translationX = 0f
            it.balanceViews?.forEach {
                it.alpha = 1f
            }
        }
        currentInfoView?.let {
            it.translationX = 0f
            it.cardView?.translationX = 0f
            it.balanceViews?.forEach {
                it.alpha = 1f
            }
        }
        nextInfoView?.let {
            it.translationX = 0f
            it.cardView?.translationX = (it.cardView?.run { width.toFloat() } ?: 0f) + ResourceHelper.dpToPx(context, 8f)
            it.balanceViews?.forEach {
                it.alpha = 0f
            }
        }
    }


    private fun getViewOrDefault(index: Int): CardInfoView? {
        // With no adapter set, there is no view.
        return pagerAdapter?.getItem(index)
    }


    fun setAdapter(pagerAdapter: CardInfoViewAdapter?) {
        this.pagerAdapter = pagerAdapter

        setupFragment()
    }

    private fun setupFragment() {
        // The adapter wraps these indices, so with two cards the previous and next views are the
        // same instance, and with one card both are null.
        previousInfoView = getViewOrDefault(currentIndex - 1)
        currentInfoView = getViewOrDefault(currentIndex)
        nextInfoView = getViewOrDefault(currentIndex + 1)

        removeAllViews()

        // Later children draw on top of earlier ones; the checks keep a shared view from being
        // added twice.
        addInfoView(previousInfoView)

        if (currentInfoView != previousInfoView) {
            addInfoView(currentInfoView)
        }

        if (nextInfoView != currentInfoView && nextInfoView != previousInfoView) {
            addInfoView(nextInfoView)
        }

        drawDefaultState()
    }

    private fun addInfoView(child: CardInfoView?) {
        child?.let {
            addView(it)
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }


    }

    fun selectItem(index: Int) {


        // Page listeners fire only when the index changes, but the children are rebuilt either
        // way; out-of-range indices wrap as in changeSelectedIndex.
        changeSelectedIndex(index, index != currentIndex)
    }

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        listeners.add(listener)
    }


    fun removeOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        listeners.remove(listener)
    }

    fun removeAllPageChangeListeners() {
        listeners.clear()
    }

    fun addAnimationListener(listener: AnimationListener) {
        animationListener.add(listener)
    }

    fun removeOnPageListener(listener: AnimationListener) {
        animationListener.remove(listener)
    }

    /**
     * During a drag the index is the card being left. Negative values mean movement toward the
     * next card and positive values toward the previous one, and a final 0 with the settled index
     * is sent when the gesture ends.
     */
    interface AnimationListener {
        /**
         * -1...0...1
         */
        fun animationPercent(index: Int, percent: Float)
    }
}
