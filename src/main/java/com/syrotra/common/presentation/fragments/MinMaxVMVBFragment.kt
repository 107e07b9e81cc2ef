/*
 * Each global layout pass of the fragment's view uses the visible window frame to decide whether
 * the soft keyboard is open. It shows minMax and requests input focus when the keyboard opens, and
 * hides minMax when it closes. The same pass schedules, if none is pending, a one-shot check 5 ms
 * later that smooth-scrolls mainView toward amountView's span. The listener lives from onStart to
 * onStop, and onStop also disposes a pending check.
 */
package com.syrotra.common.presentation.fragments

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView

import com.syrotra.common.presentation.viewModel.CommonViewModel

import java.util.concurrent.TimeUnit

import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import androidx.viewbinding.ViewBinding

abstract class MinMaxVMVBFragment<VM : CommonViewModel<*>, Binding : ViewBinding> : CommonVMVBFragment<VM, Binding>(), ViewTreeObserver.OnGlobalLayoutListener {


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
     * Remembers that the keyboard was already judged open, so requestInputFocus runs only on the
     * pass where it first appears.
     */
    private var kostilScroll = false
    private var fixingDisposable: Disposable? = null
    private var heightUderDiff = 0
    private var isStartState = true
    override fun onGlobalLayout() {
        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        val heightDiff = (activity?.window?.decorView?.context?.resources?.displayMetrics?.heightPixels
                ?: 0) - rect.bottom
        if (heightDiff < 0) heightUderDiff = -heightDiff
        // runCatching drops any exception thrown while building the subscription, so the keyboard
        // check below still runs.
        runCatching {
            // Keeps scrolling the main view until the amount view sits in the visible area
            if (fixingDisposable == null) fixingDisposable =
                Observable.timer(5L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        // Cleared as soon as the timer fires, so the next layout pass can schedule
                        // a new check even when this one scrolls.
                        fixingDisposable = null
                        if (minMax != null && bottomView != null && amountView != null && mainView != null) {
                            // Example: a bottomView.top of 800, amountView spanning 40 to 120 and
                            // a mainView height of 600 give a target of 850. No scroll is needed
                            // once scrollY lies between 320 and 850.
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
                    })
        }
        // The keyboard is treated as shown when it covers more than 15% of the root view
        if (((view?.rootView?.height ?: 0).toDouble() - rect.bottom) > (view?.rootView?.height
                ?: 0) * 0.15
        ) {
            // Reached when, for example, a root height of 2000 and a visible bottom of 1200 leave
            // 800, which is above the 300 threshold.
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
        // Disposing here stops a pending check from scrolling after the fragment has stopped.
        fixingDisposable?.dispose()
        fixingDisposable = null
    }
}
