/*
 * Pairs each constant with a lowercase code, read through type.
 */
package com.syrotra.common.data.api.syrotraProfile.dto

enum class MfaMethodType(val type: String) {
    EMAIL("email"),
    SMS("sms")
}
