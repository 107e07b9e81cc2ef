/*
 * Callbacks an amount view uses to report edited amounts, focus side and swap taps.
 */
package com.syrotra.common.presentation.customViews.amountView

interface AmountViewListener {

    fun updateAmountFrom(amountFrom: String)

    fun updateAmountTo(amountTo: String)

    fun changeFocus(isOnLeft: Boolean)

    fun onSwapClicked()
}
