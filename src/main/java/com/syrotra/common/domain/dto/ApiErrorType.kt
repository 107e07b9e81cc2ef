/*
 * Classifies API errors. getType maps null or empty text to Common, and also falls back to Common
 * when no entry matches.
 */
package com.syrotra.common.domain.dto

enum class ApiErrorType(val value: String) {
    Common(""),
    Undefined("");

    companion object {
        fun getType(value: String?): ApiErrorType {
            return if (value == null || value.length == 0)
                Common
            else
                values().firstOrNull { it.value == value } ?: Common
        }
    }
}
