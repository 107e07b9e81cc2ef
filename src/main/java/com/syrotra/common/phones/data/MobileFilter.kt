/*
 * Chooses the history sub-operation type and which record field the phone number is read from.
 */
package com.syrotra.common.phones.data

enum class MobileFilter {
    TRANSFER_PHONE, TOPUP_MOBILE
}
