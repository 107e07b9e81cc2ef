/*
 * Declares the view and presenter roles for the increase-limits screen. The presenter takes init
 * and the user's taps, and exposes the view model. It drives the view through updateUI, the two
 * photo dialogs, fragment switches and the documents-sent navigation.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.presentation

import android.os.Bundle

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface IncreaseLimitsContract {

    interface View : CommonRequestCallback {

        fun updateUI(viewModel: IncreaseLimitsViewModel)
        fun showIdentityPhoto()
        fun showESignaturePhoto()
        /**
         * args defaults to null, which the fragment treats as replacing without passing a bundle.
         */
        fun showFragment(fragmentId: Int, args: Bundle? = null)
        fun showKyc1DocumentsSend()
    }

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {

        fun init()
        fun onIdentityPhotoClicked()
        fun onESignaturePhotoClicked()
        fun onIdentityDataClicked()
        fun onAddressClicked()
        fun onSendDocumentsClicked()

        val viewModel: IncreaseLimitsViewModel
    }
}
