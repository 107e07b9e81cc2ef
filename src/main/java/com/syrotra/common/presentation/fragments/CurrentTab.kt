/*
 * Keeps the selected tab index and passes it to registered listeners in registration order, either
 * when an attached ViewPager reports a page selection or when updateCurrentTab(index) is called
 * directly.
 */
package com.syrotra.common.presentation.fragments

import androidx.viewpager.widget.ViewPager
import java.util.ArrayList

open class CurrentTab {
    private var viewPager: ViewPager? = null
    var currentTab = 0
    /**
     * Null entries and duplicates are accepted; nulls are skipped on dispatch, and each duplicate
     * is notified separately.
     */
    private val iCurrentTabListener: ArrayList<ICurrentTabListener?> = arrayListOf()

    fun addCurrentTabListener(currentTabListener: ICurrentTabListener?) {
        iCurrentTabListener.add(currentTabListener)
    }

    fun removeCurrentTabListener(currentTabListener: ICurrentTabListener) {
        // remove drops only the first matching entry.
        iCurrentTabListener.remove(currentTabListener)
    }

    open fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        // Each call adds another page-change listener, while the viewPager field keeps only the
        // latest pager.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentTab = position
                updateCurrentTab()
            }
        })
    }

    fun updateCurrentTab(tabIndex: Int) {
        currentTab = tabIndex
        updateCurrentTab()
    }

    open fun updateCurrentTab() {
        for (listener in iCurrentTabListener) {
            listener?.currentTabChanged(currentTab)
        }
    }

    interface ICurrentTabListener {
        fun currentTabChanged(tab: Int)
    }

    interface ICurrentTab {
        val currentTab: Int
        val tabsNum: Int
        fun setListener(currentTabListener: ICurrentTabListener)
        fun removeListener(currentTabListener: ICurrentTabListener)
        fun changeCurrentTab(tabIndex: Int)
    }
}
