/*
 * Gson maps JSON strings to these exact constant names, and unknown strings become null.
 */
package com.syrotra.common.data.api.payIn.dto.data

enum class CardValidationStatus {
    NEW,
    APPROVED,
    UNAVAILABLE
}
