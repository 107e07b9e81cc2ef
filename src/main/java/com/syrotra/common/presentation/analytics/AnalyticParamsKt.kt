/*
 * Reports whether a string exactly equals any AnalyticParams or LaunchType value, scanning
 * AnalyticParams first.
 */
@file:JvmName("AnalyticParamsKt")

package com.syrotra.common.presentation.analytics

internal fun String.contains(): Boolean {
    AnalyticParams.values().forEach {
        if (it.value == this) {
            return true
        }
    }
    LaunchType.values().forEach {
        if (it.value == this) {
            return true
        }
    }
    return false
}
