/*
 * Screen names, each constant holding its snake_case string in value.
 */
package com.syrotra.common.presentation.analytics.amplitude

enum class Screens(val value: String) {
    SIGN_IN_START("sign_in_start"),
    RESET_START("reset_start");
}
