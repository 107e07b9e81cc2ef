/*
 * Turns raw min, max and all amounts into a MinMaxViewState: it rounds them to one scale, caps the
 * all amount at max, formats min and max as prices, and picks text colors and clickability by
 * comparing each bound against the capped amount. A null scale falls back to 8 decimals.
 */
package com.syrotra.common.presentation.customViews.minMax

import com.syrotra.common.R
import com.syrotra.common.domain.dto.Price
import java.math.BigDecimal
import java.math.RoundingMode

object MinMaxEntity {

    fun getMinMax(
        min: BigDecimal,
        max: BigDecimal,
        all: BigDecimal,
        currency: String,
        maxMinScale: Int? = 8,
        shouldShowCurrencyInTitle: Boolean
    ): MinMaxViewState {
        var model = MinMaxViewState()

        // Formatting
        val scale = maxMinScale ?: 8
        model.min = min.setScale(scale, RoundingMode.HALF_DOWN)
        model.max = max.setScale(scale, RoundingMode.HALF_DOWN)
        // Capping at max means the max check below passes whenever the all amount reaches or
        // exceeds max; e.g. all 12 and max 10 give all 10, so max is clickable.
        model.all = if (all > max) {
            model.max
        } else {
            all.setScale(scale, RoundingMode.HALF_DOWN)
        }

        model.formattedMin = Price(amount = model.min, scale = scale, currency = currency)
            .formattedPrice(!shouldShowCurrencyInTitle)
        model.formattedMax = Price(amount = model.max, scale = scale, currency = currency)
            .formattedPrice(!shouldShowCurrencyInTitle)

        // Color
        model.minTextColorRes = if (model.all < model.min) {
            R.color.darkterium_60
        } else {
            R.color.black
        }

        model.maxTextColorRes = if (model.all < model.max) {
            R.color.darkterium_60
        } else {
            R.color.black
        }

        // Buttons status
        model.isMinClickable = model.all >= model.min && model.min > BigDecimal.ZERO
        model.isMaxClickable = model.all >= model.max && model.max > BigDecimal.ZERO

        return model
    }
}
