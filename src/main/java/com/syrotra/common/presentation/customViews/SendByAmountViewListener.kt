/*
 * Callbacks through which SendByAmountView reports a cleared or changed amount.
 */
package com.syrotra.common.presentation.customViews

interface SendByAmountViewListener {
    fun onInputCleaned()
    fun onInputUpdated(amount: String)
}
