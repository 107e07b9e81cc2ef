/*
 * Marks the AppsFlyer handler type and adds nothing beyond the common analytic handler contract.
 */
package com.syrotra.common.presentation.analytics.appsFlyer

import com.syrotra.common.presentation.analytics.JIAnalyticEventHandler

interface JIAppsFlyerAdapter : JIAnalyticEventHandler
