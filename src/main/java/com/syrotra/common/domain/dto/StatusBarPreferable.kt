/*
 * Lets a fragment choose its status bar style; returning null paints nothing.
 */
package com.syrotra.common.domain.dto

interface StatusBarPreferable {
    fun kindOfStatusBar(): StatusBarKind?
}
