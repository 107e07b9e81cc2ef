/*
 * Callbacks that MinMaxView invokes with the amount behind a tapped min, max or all button.
 */
package com.syrotra.common.presentation.customViews.minMax

import java.math.BigDecimal

interface MinMaxViewListener {
    fun onMinClicked(amount: BigDecimal)
    fun onMaxClicked(amount: BigDecimal)
    fun onAllClicked(amount: BigDecimal)
}
