/*
 * Computes load-card fees from the card's fee parameters: a percentage fee with a fixed part
 * converted by a rate, and a separate gas fee. The String overloads parse the input and pass it to
 * the BigDecimal overloads, returning zero on failure.
 */
package com.syrotra.cards.screens.loadCard.domain.entity

import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardDataResponse
import com.syrotra.common.utils.toBigDecimalSafe
import java.math.BigDecimal
import java.math.RoundingMode

object FeeEntity {

    /**
     * A null or empty amount, or any exception while parsing or computing, yields zero instead of
     * an error.
     */
    fun getFee(amount: String?, loadCardDataResponse: LoadCardDataResponse?): BigDecimal {
        return if (amount.isNullOrEmpty()) {
            BigDecimal.ZERO
        } else {
            try {
                val value = amount.toBigDecimalSafe()
                getFee(value, loadCardDataResponse)
            } catch (e: Exception) {
                BigDecimal.ZERO
            }
        }
    }

    fun getGasFee(amount: String?, loadCardDataResponse: LoadCardDataResponse?): BigDecimal {
        return if (amount.isNullOrEmpty()) {
            BigDecimal.ZERO
        } else {
            try {
                val value = amount.toBigDecimalSafe()
                getGasFee(value, loadCardDataResponse)
            } catch (e: Exception) {
                BigDecimal.ZERO
            }
        }
    }

    /**
     * Missing parameters act as a zero percentage, a zero fixed fee and a rate of one. For
     * example, fee 0.01, amount 100, fixedFee 5 and rate 2 give 1 + 2.5000000000 = 3.5000000000.
     */
    fun getFee(amount: BigDecimal, loadCardDataResponse: LoadCardDataResponse?): BigDecimal {
        val machine = loadCardDataResponse?.params?.fee?.value ?: BigDecimal.ZERO
        val fee = machine * amount

        val fixedFee = loadCardDataResponse?.params?.fixedFee?.value ?: BigDecimal.ZERO
        val rate = loadCardDataResponse?.params?.rate?.value ?: BigDecimal.ONE
        // The fixed fee is divided by the rate at scale 10 with HALF_UP rounding, so the division
        // cannot fail on a non-terminating quotient.
        val fixedFeeForAmount = fixedFee.divide(rate, 10, RoundingMode.HALF_UP)


        return (fee + fixedFeeForAmount)
    }

    /**
     * The gas fee is proportional only, with no fixed part, and is zero when the gas fee parameter
     * is missing.
     */
    fun getGasFee(amount: BigDecimal, loadCardDataResponse: LoadCardDataResponse?): BigDecimal {
        val machine = loadCardDataResponse?.params?.gasFee?.value ?: BigDecimal.ZERO
        return machine * amount
    }

}
