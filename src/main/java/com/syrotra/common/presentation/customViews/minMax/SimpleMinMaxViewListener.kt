/*
 * Empty MinMaxViewListener, left open so callers can override just the callbacks they need.
 */
package com.syrotra.common.presentation.customViews.minMax

import java.math.BigDecimal

open class SimpleMinMaxViewListener : MinMaxViewListener {
    override fun onMinClicked(amount: BigDecimal) {
    }

    override fun onMaxClicked(amount: BigDecimal) {
    }

    override fun onAllClicked(amount: BigDecimal) {
    }

}
