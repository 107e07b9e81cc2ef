/*
 * Meets the Amplitude adapter contract by inheriting the empty handler, so every call does
 * nothing.
 */
package com.syrotra.common.presentation.analytics.amplitude

import com.syrotra.common.presentation.analytics.SimpleAnalyticEventHandler

class AmplitudeAdapterMock : SimpleAnalyticEventHandler(), JIAmplitudeAdapter {
}
