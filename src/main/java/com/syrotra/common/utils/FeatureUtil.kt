package com.syrotra.common.utils

import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.presentation.SyrotraCommon

object FeatureUtil {
    /** IBAN accounts are shown in the full app only. */
    @JvmStatic
    fun isIbanAvailable(): Boolean = SyrotraCommon.accessType == AccessType.FULL_ACCESS
}
