/*
 * Contract for one analytics backend: initAgent takes the Application, then events and identity
 * updates arrive with optional string params, and clear resets it.
 */
package com.syrotra.common.presentation.analytics

import android.app.Application

interface JIAnalyticEventHandler {
    fun initAgent(application: Application)
    fun handleEvent(analyticEvent: AnalyticEvents, params: HashMap<String, String>? = null)
    fun clear()
    fun updateIdentity(params: HashMap<String, String>? = null)
}
