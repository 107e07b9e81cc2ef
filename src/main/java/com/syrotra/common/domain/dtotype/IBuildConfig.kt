/*
 * Per-build settings read through methods; only getActivityClass may return null.
 */
package com.syrotra.common.domain.dtotype

import com.syrotra.common.domain.dto.AccessType

interface IBuildConfig {
    fun accessType(): AccessType
    fun showBottomMenu(): Boolean
    fun navGraphId(): Int
    fun isPinRequired(): Boolean
    fun getActivityClass(): Class<*>?
}
