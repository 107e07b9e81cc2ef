/*
 * Gives every Firebase-specific logging overload an empty body, so calls through JIFirebaseAdapter
 * are accepted and discarded. Any other handler behaviour comes from the inherited simple event
 * handler.
 */
package com.syrotra.common.presentation.analytics.firebase

import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.SimpleAnalyticEventHandler
import java.util.HashMap

class FirebaseAdapterMock : SimpleAnalyticEventHandler(), JIFirebaseAdapter {
    override fun log(objectClass: Any, name: String, vararg bundles: Pair<String, String>) {
    }

    override fun log(name: String, vararg bundles: Pair<String, String>) {
    }

    override fun logError(throwable: Throwable?) {
    }

    override fun log(analyticEvent: AnalyticEvents, bundles: HashMap<String, String>) {
    }
}
