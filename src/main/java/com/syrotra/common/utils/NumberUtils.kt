/*
 * Extension helpers that turn strings and BigDecimals into numbers and display text. They cover
 * division that returns zero for a zero divisor, lenient parsing of user-typed numbers, and
 * percent and price formatting handed to FormatterHelper and Price.
 */
package com.syrotra.common.utils

import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.dto.ServerPrice
import com.syrotra.common.domain.utils.FormatterHelper
import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.divideSafe(
    other: BigDecimal,
    scale: Int = 20,
    roundingMode: RoundingMode = RoundingMode.HALF_DOWN
): BigDecimal =
    if (other.signum() == 0) {
        BigDecimal.ZERO
    } else {
        divide(other, scale, roundingMode)
    }

/**
 * A null receiver gives an empty string; -3.456 rounds HALF_DOWN to -3.46 and, with withSign,
 * becomes "-" plus the formatted 3.46 plus "%".
 */
fun BigDecimal?.formatToPercentPrice(withSign: Boolean = true): String =
    this?.setScale(2, RoundingMode.HALF_DOWN)
        ?.let { it ?: BigDecimal.ZERO }
        ?.let {
            val sign = if (withSign) it.sign else ""
            "$sign${FormatterHelper.instance.format(it.abs())}%"
        }
        ?: ""

fun ServerPrice.formattedPrice(): String = Price(value, currency).formattedPrice()

/**
 * Spaces are dropped and a comma becomes the decimal point, so "1 234,5" parses to 1234.5; null or
 * unparsable input gives ZERO.
 */
fun String?.toBigDecimalSafe() =
    this?.replace(" ", "")
        ?.replace(",", ".")
        ?.toBigDecimalOrNull()
        ?: BigDecimal.ZERO

fun String?.toDoubleSafe() = this?.toDoubleOrNull() ?: 0.0

fun BigDecimal.formattedPrice(): String = Price(this).formattedPrice()
