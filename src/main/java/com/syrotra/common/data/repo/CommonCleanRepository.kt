package com.syrotra.common.data.repo

import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticsPresenter

/**
Base class for all repositories.
 */
abstract class CommonCleanRepository {
    /**
     * Lazy, so SyrotraCommon.INSTANCE must be set before first use or this throws.
     */
    val analyticsPresenter: AnalyticsPresenter by lazy {
        SyrotraCommon.INSTANCE!!.analyticsPresenter
    }
}
