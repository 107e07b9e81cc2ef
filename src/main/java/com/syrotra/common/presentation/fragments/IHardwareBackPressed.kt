/*
 * Contract for saying whether a hardware back press is intercepted, and for handling it.
 */
package com.syrotra.common.presentation.fragments

interface IHardwareBackPressed {
    fun isBackPressedIntercept(): Boolean
    fun onBackPressed()
}
