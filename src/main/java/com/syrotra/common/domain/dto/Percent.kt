/*
 * Formats a value as a two-digit Price in currency "%". It can add a leading plus sign.
 */
package com.syrotra.common.domain.dto

import java.math.BigDecimal

class Percent constructor(private var price: BigDecimal?) : Price(price, "%", 2) {

    fun formattedPercent(showSign: Boolean = true): String {
        // A null value counts as zero and gets "+". All spaces are removed, including grouping
        // ones, and minus becomes an em dash.
        return if (showSign && (price?.compareTo(BigDecimal.ZERO) ?: 0) >= 0) {
            "+" + formattedPrice().replace(" ", "").replace("-", "—")
        } else {
            formattedPrice().replace(" ", "").replace("-", "—")
        }
    }

}
