/*
 * Satisfies the Facebook adapter interface only through the inherited simple event handler.
 */
package com.syrotra.common.presentation.analytics.facebook

import com.syrotra.common.presentation.analytics.SimpleAnalyticEventHandler

class FacebookAdapterMock : SimpleAnalyticEventHandler(), JIFacebookAdapter
