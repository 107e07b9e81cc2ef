/*
 * Callbacks that receive the formatted minimum or maximum amount after a tap.
 */
package com.syrotra.common.presentation.customViews

interface MinMaxViewListener {
    fun onMinClicked(amount: String)
    fun onMaxClicked(amount: String)
}
