/*
 * Wraps the result string of a cancel-payment response as a non-null property.
 */
package com.syrotra.cards.data.api.dto

data class WallettoCancelPaymentResponse(
    val result: String
)
