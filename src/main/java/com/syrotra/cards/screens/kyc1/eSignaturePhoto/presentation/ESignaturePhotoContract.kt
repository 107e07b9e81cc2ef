/*
 * Contract between the e-signature sheet and its presenter: the presenter exposes the view model
 * and receives the loaded photo, and the view's showApply closes the sheet.
 */
package com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface ESignaturePhotoContract {

    interface View : CommonRequestCallback {

        fun showApply()

    }

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {

        val viewModel: ESignaturePhotoViewModel

        fun onESignatureLoaded(photoUrl: String?)

    }

}
