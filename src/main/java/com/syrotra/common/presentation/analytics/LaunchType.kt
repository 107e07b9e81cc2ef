/*
 * Labels how the app was launched; value holds each constant's lowercase string.
 */
package com.syrotra.common.presentation.analytics

enum class LaunchType(val value: String) { DEFAULT("default"), PUSH("push"), DEEPLINK("deeplink") }
