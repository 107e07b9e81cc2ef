/*
 * Visual states of an amount view; None holds until a side is selected.
 */
package com.syrotra.common.presentation.customViews.amountView

enum class AmountViewStyle {
    Normal,
    Error,
    None
}
