/*
 * Enum of apply statuses, from none through review to approval or rejection.
 */
package com.syrotra.cards.data.api.dto

enum class KokardApplyStatus {
    NONE,
    REVIEW,
    APPROVED,
    REJECTED;
}
