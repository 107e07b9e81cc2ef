/*
 * Checks which Price constructor form sets the currency and the digits: fiatCurrency rounds to
 * cents, while defCurrency or a positional currency keeps 12.3456 whole.
 */
package com.syrotra.common.domain

import com.syrotra.common.domain.dto.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** Price's named forms its callers use: value / fiatAmount, fiatCurrency (fiat: 2 digits), defCurrency. */
class PriceTest {
    private val amount = BigDecimal("12.3456")

    @Test
    fun fiatCurrencyRoundsToCentsWhereAPlainCurrencyKeepsEightDigits() {
        // 12.3456 to cents is 12.35, since the dropped 0.0056 is over half a cent.
        assertEquals("12.35", Price(value = amount, fiatCurrency = "PLN").formattedPrice(false))
        assertEquals("12.3456", Price(amount, defCurrency = "PLN").formattedPrice(false))
        assertEquals("12.3456", Price(amount, "PLN").formattedPrice(false))
        assertEquals("PLN", Price(fiatAmount = amount, fiatCurrency = "PLN").currency)
        // An explicit currency wins over defCurrency.
        assertEquals("BTC", Price(amount, currency = "BTC", defCurrency = "EUR").currency)
    }
}
