/*
 * Lists platform tags for analytics, made Serializable so Java serialization can carry them.
 */
package com.syrotra.common.domain.dto

import java.io.Serializable

enum class AnalyticsKycPlatform : Serializable {
    COMMON, IBAN, WALLETTO_PLASTIC, WALLETTO_VIRTUAL, PAY_FOR_CARD, BUY_CRYPTO, PAYOUT, TRANSFER_BY_PHONE
}
