/*
 * Marks the Flurry handler type and adds nothing beyond the common analytic handler contract.
 */
package com.syrotra.common.presentation.analytics.flurry

import com.syrotra.common.presentation.analytics.JIAnalyticEventHandler

interface JIFlurryAdapter : JIAnalyticEventHandler
