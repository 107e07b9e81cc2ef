/*
 * Sets isShowMe on the view state, then seeds the input fields from the starting phone through
 * PhoneInputEntity.
 */
package com.syrotra.common.screens.phoneInputDialog.domain.entity

import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputViewState

object InitEntity {

    fun apply(phone: String?, isShowMe: Boolean, viewState: PhoneInputViewState) {
        viewState.isShowMe = isShowMe

        PhoneInputEntity.apply(viewState, phone)
    }
}
