/*
 * A handler whose every method is empty, so events, identity updates and clears are dropped; being
 * open, subclasses may override just what they need.
 */
package com.syrotra.common.presentation.analytics

import android.app.Application

open class SimpleAnalyticEventHandler : JIAnalyticEventHandler {
    override fun initAgent(application: Application) {

    }

    override fun handleEvent(analyticEvent: AnalyticEvents, params: HashMap<String, String>?) {

    }

    override fun updateIdentity(params: HashMap<String, String>?) {

    }

    override fun clear() {
    }
}
