/*
 * Applies a picked phone to the input fields, records it as selectedPhone, then signals
 * backNavigation.
 */
package com.syrotra.common.screens.phoneInputDialog.domain.entity

import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputViewState

object PhoneSelectionEntity {

    fun select(viewState: PhoneInputViewState, phone: String?) {
        PhoneInputEntity.apply(viewState, phone)

        viewState.selectedPhone.postValue(phone)
        viewState.backNavigation.postValue(true)
    }
}
