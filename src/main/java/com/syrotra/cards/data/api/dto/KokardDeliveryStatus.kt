/*
 * Two delivery states Gson reads into KokardCardOrderStatus.cardDeliveryStatus by constant name.
 */
package com.syrotra.cards.data.api.dto

enum class KokardDeliveryStatus {
    ISSUE,
    SENT
}
