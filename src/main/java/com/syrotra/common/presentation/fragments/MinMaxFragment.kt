/*
 * Tracks, on every global layout pass of the fragment's view, whether the soft keyboard is open.
 * It shows the minMax view and asks for input focus when the keyboard opens, and hides minMax when
 * it closes. Each pass also schedules, if none is pending, a check 5 ms later that smooth-scrolls
 * mainView until amountView's span fits the visible window. onStart adds the listener, and onStop
 * removes it and disposes any pending check.
 */
package com.syrotra.common.presentation.fragments

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView

import java.util.concurrent.TimeUnit

import io.reactivex.disposables.Disposable
import io.reactivex.Observable

abstract class MinMaxFragment : WithPresenterCommonFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    abstract val mainView: ScrollView?
    abstract val bottomView: View?
    abstract val amountView: View?
    abstract val minMax: View?
    abstract fun showMinMax()
    open fun hideMinMax() {
        minMax?.visibility = View.GONE
    }

    abstract fun requestInputFocus()

    /**
     * True while the keyboard is judged open, so requestInputFocus runs only on a closed-to-open
     * change. It is public, so code outside this class can read or set it.
     */
    var kostilScroll = false
    private var fixingDisposable: Disposable? = null
    private var heightUderDiff = 0
    override fun onGlobalLayout() {
        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)

        val heightDiff = (activity?.window?.decorView?.context?.resources?.displayMetrics?.heightPixels
                ?: 0) - rect.bottom
        if (heightDiff < 0) heightUderDiff = -heightDiff
        runCatching {
            // Keeps scrolling the main view until the amount view sits in the visible area
            if (fixingDisposable == null) fixingDisposable =
                    Observable.timer(5L, TimeUnit.MILLISECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                                if (minMax != null && bottomView != null && amountView != null && mainView != null) {
                                    // Example: a bottomView.top of 500, amountView spanning 20 to
                                    // 100 and a mainView height of 400 give curbottom 600,
                                    // curbottom100 200 and bottomAim 530. A scrollY of 100 lies
                                    // outside 200..530, so the view scrolls to 530.
                                    val curbottom = bottomView!!.top + amountView!!.bottom
                                    val curbottom100 = curbottom - mainView!!.height
                                    val bottomAim = bottomView!!.top + amountView!!.top + 10

                                    if (curbottom100 <= mainView!!.scrollY && bottomAim >= mainView!!.scrollY) {
                                        fixingDisposable?.dispose()
                                        fixingDisposable = null
                                    } else {
                                        mainView!!.smoothScrollTo(0, bottomAim)
                                    }
                                }
                            }, {
                                fixingDisposable?.dispose()
                                fixingDisposable = null
                            }, {
                                // The timer emits once, so on completion the field is cleared and
                                // the next layout pass can schedule a fresh check.
                                fixingDisposable = null
                            })
        }

        // The keyboard is treated as shown when it covers more than 15% of the root view
        if (((view?.rootView?.height ?: 0).toDouble() - rect.bottom) > (view?.rootView?.height ?: 0) * 0.15) {
            if (!kostilScroll) {
                    requestInputFocus()
            }
            if (minMax?.visibility != View.VISIBLE) {
                showMinMax()
            }
            kostilScroll = true
        } else {
            kostilScroll = false
            hideMinMax()
        }
    }

    override fun onStart() {
        super.onStart()
        view?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onStop() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        super.onStop()
        fixingDisposable?.dispose()
        fixingDisposable = null
    }
}
