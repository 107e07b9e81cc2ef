/*
 * Pairs the photo help view with its presenter. The view asks the camera for an image and redraws
 * from the view model. The presenter owns that view model, takes the setup values and handles
 * confirm.
 */
package com.syrotra.common.screens.photo.presentation

import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface PhotoHelpContract {
    interface View : CommonRequestCallback {
        fun getImageFormCamera(photoType: Int, documentType: DocumentType?)
        fun updateUI(viewModel: PhotoHelpViewModel)
    }

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {
        val viewModel: PhotoHelpViewModel
        fun onConfirmClicked()
        fun setup(photoType: Int, documentType: DocumentType?)
    }
}
