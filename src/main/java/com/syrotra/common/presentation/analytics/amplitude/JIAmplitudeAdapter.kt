/*
 * Amplitude handler type that adds nothing to the generic event handler contract.
 */
package com.syrotra.common.presentation.analytics.amplitude

import com.syrotra.common.presentation.analytics.JIAnalyticEventHandler

interface JIAmplitudeAdapter : JIAnalyticEventHandler {

}
