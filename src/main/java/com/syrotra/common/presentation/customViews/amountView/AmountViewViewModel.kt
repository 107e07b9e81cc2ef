/*
 * Keeps two linked amount fields in step through an exchange rate. The left amount times the rate
 * gives the right amount, and the right amount divided by the rate gives the left. When the user
 * types, only the focused side updates its counterpart, and it writes through externalTextFrom or
 * externalTextTo. Values pushed from outside set both external texts at once. Call updateScales
 * and updateRate before entering amounts, because every conversion reads the current scale and
 * rate.
 */
package com.syrotra.common.presentation.customViews.amountView

import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.utils.divideSafe
import com.syrotra.common.utils.toBigDecimalSafe
import java.math.BigDecimal
import java.math.RoundingMode

class AmountViewViewModel : CommonViewModel<AmountViewViewState>() {

    override fun initViewState(): AmountViewViewState {
        return AmountViewViewState()
    }

    fun updateScales(scaleFrom: Int, scaleTo: Int) {
        viewState.scaleTo.value = scaleTo
        viewState.scaleFrom.value = scaleFrom

    }

    fun updateRate(rate: BigDecimal) {
        viewState.rate.value = rate
    }

    fun updateCurrencies(currencyFrom: String, currencyTo: String) {
        viewState.currencyFrom.value = currencyFrom
        viewState.currencyTo.value = currencyTo
    }

    /**
     * A style equal to the current one is ignored. While no side has focus (focusOnLeft is null),
     * any requested style becomes None.
     */
    fun setStyle(amountViewStyle: AmountViewStyle) {
        if (viewState.style.value == amountViewStyle) return
        if (viewState.focusOnLeft.value == null) {
            viewState.style.value = AmountViewStyle.None
        } else {
            viewState.style.value = amountViewStyle
        }
    }

    fun setFromText(text: String) {
        viewState.textFrom.value = text
        // Empty text does not recompute, so the other field keeps its last computed value.
        if (viewState.focusOnLeft.value == true && text.isNotEmpty())
            viewState.externalTextTo.value = calculateToText(text)
    }

    fun setToText(text: String) {
        viewState.textTo.value = text
        if (viewState.focusOnLeft.value == false && text.isNotEmpty())
            viewState.externalTextFrom.value = calculateFromText(text)
    }

    fun setExternalFromText(sum: BigDecimal) {
        val text = Price(sum, scale = viewState.scaleFrom.value!!).formattedPrice().replace(" ", "")
        viewState.externalTextFrom.value = text
        viewState.externalTextTo.value = calculateToText(text)
    }

    fun setExternalToText(sum: BigDecimal) {
        val text = Price(sum, scale = viewState.scaleTo.value!!).formattedPrice().replace(" ", "")
        viewState.externalTextTo.value = text
        viewState.externalTextFrom.value = calculateFromText(text)
    }

    /**
     * Accepts a comma as the decimal separator and drops spaces before parsing. It divides by the
     * rate at scaleFrom using divideSafe.
     */
    private fun calculateFromText(amountFrom: String): String {
        var result = amountFrom
        if (result.contains(",")) result = result.replace(",", ".")
        result = result.replace(" ", "")
        val scale = viewState.scaleFrom.value!!
        return Price(result.toBigDecimalSafe().divideSafe(viewState.rate.value!!, scale), scale = scale)
            .formattedPrice().replace(" ", "")
    }

    /**
     * Example: with rate 0.25 and input "0,5", the text becomes 0.5, and 0.5 × 0.25 = 0.125. With
     * scaleTo 2, HALF_DOWN rounds this to 0.12. Spaces are then removed from the formatted result.
     */
    private fun calculateToText(amountTo: String): String {
        var result = amountTo
        if (result.contains(",")) result = result.replace(",", ".")
        result = result.replace(" ", "")
        val scale = viewState.scaleTo.value!!
        return Price(
            (viewState.rate.value!! * result.toBigDecimalSafe()).setScale(scale, RoundingMode.HALF_DOWN),
            scale = scale
        ).formattedPrice().replace(" ", "")
    }

    /**
     * Selecting a side also moves the style out of None, so it can then follow setStyle.
     */
    fun selectWay(isOnLeft: Boolean) {
        viewState.focusOnLeft.value = isOnLeft
        if (viewState.style.value == AmountViewStyle.None)
            viewState.style.value = AmountViewStyle.Normal
    }

    fun setSwapEnable(isEnable: Boolean) {
        viewState.isSwapEnable.value = isEnable
    }
}
