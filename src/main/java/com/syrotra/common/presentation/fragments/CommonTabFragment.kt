/*
 * Base tab-page fragment: if its parent fragment implements ICurrentTab, it registers itself as
 * that parent's tab-change listener when its view is created and unregisters in onDestroy; any
 * other parent leaves iCurrentTab null and nothing happens.
 */
package com.syrotra.common.presentation.fragments

import android.os.Bundle
import android.view.View
import com.syrotra.common.presentation.fragments.CurrentTab.ICurrentTab
import com.syrotra.common.presentation.fragments.CurrentTab.ICurrentTabListener

abstract class CommonTabFragment : WithPresenterCommonFragment(), ICurrentTabListener {

    var iCurrentTab: ICurrentTab? = null
    var layout: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iCurrentTab = parentFragment as? ICurrentTab
    }

    override fun onDestroy() {
        iCurrentTab?.removeListener(this)
        super.onDestroy()
    }

    var isRestored = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing in this class sets isRestored, so when a subclass sets it true, the listener is
        // not registered again.
        if (!isRestored) {
            iCurrentTab?.setListener(this)
        }
    }
}
