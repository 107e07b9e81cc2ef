/*
 * Satisfies the AppsFlyer adapter interface only through the inherited simple event handler.
 */
package com.syrotra.common.presentation.analytics.appsFlyer

import com.syrotra.common.presentation.analytics.SimpleAnalyticEventHandler

class AppsFlyerAdapterMock : SimpleAnalyticEventHandler(), JIAppsFlyerAdapter
