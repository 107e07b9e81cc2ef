/*
 * Serializable wrapper for a single phone string, paired with a constant KEY.
 */
package com.syrotra.common.screens.phoneInputDialog.data.dto

import java.io.Serializable

data class PhoneInputBackDto(
    val phone: String,
) : Serializable {

    companion object {

        const val KEY = "PhoneInputBackDto"
    }
}
