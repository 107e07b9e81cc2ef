/*
 * Defines the two sides of the KYC form. The view forwards user input to the presenter, which
 * reports back through the view callbacks and passes the same KYC0ViewModel each time.
 */
package com.syrotra.common.screens.kyc_0.presentation

import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface KYC0Contract {
    interface View : CommonRequestCallback {
        fun showSuccess()
        fun showFailed()
        fun onProfileLoaded(viewModel: KYC0ViewModel)
        fun updateBtnState(viewModel: KYC0ViewModel)
        fun onCountryUpdated(viewModel: KYC0ViewModel)
    }

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {
        /**
         * Shared state that the view reads directly and that the entity helpers write.
         */
        val viewModel: KYC0ViewModel
        fun setupView()
        fun onCloseClick()

        fun confirmProfile()
        fun onFirstNameChanged(firstName: String)
        fun onLastNameChanged(lastName: String)
        fun onCountrySelected(serverCountry: ServerCountry?)
        fun sendAnalyticsStart()
    }
}
