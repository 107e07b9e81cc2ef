/*
 * Kinds of notification: approved transaction or marketing.
 */
package com.syrotra.common.domain.dto

enum class NotificationType {
    APPROVED_TRANSACTION, MARKETING
}
