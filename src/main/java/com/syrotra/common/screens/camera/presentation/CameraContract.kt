/*
 * Defines the link between the camera screen and its presenter. The view passes its launch
 * parameters to setupForPhotoType, the presenter builds a CameraViewModel from them, and the view
 * renders that model through updateUI.
 */
package com.syrotra.common.screens.camera.presentation

import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType

interface CameraContract {

    interface View : CommonRequestCallback {

        /**
         * Receives the presenter's model, which holds title, description and description color
         * resources.
         */
        fun updateUI(viewModel: CameraViewModel)

    }

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {

        /**
         * The activity also reads photoType and apiFlowType from this model for analytics and
         * review.
         */
        val viewModel: CameraViewModel

        /**
         * Sets up view model for given photo type.
         */
        fun setupForPhotoType(
            photoType: Int,
            documentType: DocumentType?,
            kokardDocumentType: KokardDocumentType? = null,
            documentNumber: String? = "",
            isKycUploading: Boolean? = true,
            isPayinKyc: Boolean = false,
            apiFlowType: ApiFlowType
        )

    }

}
