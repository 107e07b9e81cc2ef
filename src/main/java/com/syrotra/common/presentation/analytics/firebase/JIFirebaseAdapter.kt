/*
 * Extends the common handler with Firebase logging: by enum event with a parameter map, by
 * free-form name with key-value pairs (optionally tagged with a source object), and for errors.
 */
package com.syrotra.common.presentation.analytics.firebase

import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.JIAnalyticEventHandler
import java.util.HashMap

interface JIFirebaseAdapter : JIAnalyticEventHandler {
    fun log(analyticEvent: AnalyticEvents, bundles: HashMap<String, String>)
    fun log(objectClass: Any, name: String, vararg bundles: Pair<String, String>)
    fun log(name: String, vararg bundles: Pair<String, String>)
    fun logError(throwable: Throwable?)
}
