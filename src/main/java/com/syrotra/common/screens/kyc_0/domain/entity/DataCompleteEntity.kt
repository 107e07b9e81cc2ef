/*
 * Recomputes whether confirming is allowed: both names must be non-empty and a country must be
 * chosen.
 */
package com.syrotra.common.screens.kyc_0.domain.entity

import com.syrotra.common.screens.kyc_0.presentation.KYC0ViewModel

object DataCompleteEntity {
    fun apply(viewModel: KYC0ViewModel?): KYC0ViewModel? {
        viewModel?.let {
            it.isConfirmBtnEnabled = !it.firstName.isNullOrEmpty() && !it.lastName.isNullOrEmpty() && it.serverCountry != null
        }
        return viewModel
    }
}
