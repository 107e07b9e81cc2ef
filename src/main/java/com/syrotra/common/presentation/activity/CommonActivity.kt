/*
 * Base activity that takes the analytics presenter, Zendesk adapter and navigation manager from
 * SyrotraCommon. It injects itself through the activity component during onCreate and sends
 * analytics events through the presenter. It is declared as a CommonRequestCallback, so request
 * code can report loading, network state and errors to it.
 */
package com.syrotra.common.presentation.activity

import android.os.Bundle
import com.syrotra.common.domain.dto.AnalyticsEventHandlerDto
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.navigation.INavigationManager
import com.syrotra.common.presentation.zendesk.ZendeskAdapterMock

abstract class CommonActivity : DaggerActivity(), CommonRequestCallback {

    /**
     * These are read from SyrotraCommon when the activity is constructed, before onCreate runs.
     */
    var analyticsPresenter: AnalyticsPresenter =
        SyrotraCommon.getInstance(this).analyticsPresenter

    var zendeskAdapter: ZendeskAdapterMock =
        SyrotraCommon.getInstance(this).zendeskAdapter

    var navigationManager: INavigationManager =
        SyrotraCommon.getInstance(this).navigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, through the component that DaggerActivity builds
        // lazily on this first call.
        activityComponent().inject(this)
    }

    /**
     * Passes the event unchanged to the presenter taken from SyrotraCommon.
     */
    fun handleAnalytics(event: AnalyticsEventHandlerDto) {
        analyticsPresenter.sendEvent(event)
    }

    /**
     * Calls onBackPressed twice in a row, so one call can pop two levels of back navigation or
     * finish the activity.
     */
    open fun onBackPressedTwice() {
        onBackPressed()
        onBackPressed()
    }

    override fun onNetworkSuspended() {
        TODO("Not yet implemented")
    }

    override fun onNetworkResumed() {
        TODO("Not yet implemented")
    }

    override fun showLoader() {
        TODO("Not yet implemented")
    }

    override fun hideLoader() {
        TODO("Not yet implemented")
    }

    override fun showError(messageResId: Int) {
        TODO("Not yet implemented")
    }

    override fun showError(error: String?) {
        TODO("Not yet implemented")
    }

    override fun showError(error: ApiError) {
        TODO("Not yet implemented")
    }
}
