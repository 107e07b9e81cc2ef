package com.syrotra.common.presentation.fragments

interface IHardwareBackPressed {
    val isBackPressedIntercept : Boolean
    fun onBackPressed()
}
