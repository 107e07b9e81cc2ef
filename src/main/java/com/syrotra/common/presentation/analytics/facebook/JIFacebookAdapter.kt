/*
 * Marks the Facebook handler type and adds nothing beyond the common analytic handler contract.
 */
package com.syrotra.common.presentation.analytics.facebook

import com.syrotra.common.presentation.analytics.JIAnalyticEventHandler

interface JIFacebookAdapter : JIAnalyticEventHandler
