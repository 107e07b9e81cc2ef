/*
 * Marks the Vero handler type and adds nothing beyond the common analytic handler contract.
 */
package com.syrotra.common.presentation.analytics.vero

import com.syrotra.common.presentation.analytics.JIAnalyticEventHandler

interface JIVeroAdapter : JIAnalyticEventHandler {
}
