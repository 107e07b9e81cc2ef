/*
 * Contract for any implementer that exposes an AppCompat Toolbar instance.
 */
package com.syrotra.common.domain.dto

import androidx.appcompat.widget.Toolbar

interface WithToolbar {
    val toolbar: Toolbar
}
