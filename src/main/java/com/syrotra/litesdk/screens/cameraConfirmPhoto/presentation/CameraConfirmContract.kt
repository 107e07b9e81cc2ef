/*
 * Defines how the confirm screen and its presenter talk to each other. The presenter is configured
 * once through setup and then receives uploadPhoto calls. It answers the view with a
 * CameraConfirmViewModel, through updateUI for the texts and onPhotoUploaded after a successful
 * upload.
 */
package com.syrotra.litesdk.screens.cameraConfirmPhoto.presentation

import com.syrotra.litesdk.screens.camera.domain.dto.ApiFlowType
import com.syrotra.litesdk.screens.common.domain.dto.CommonPresenterCallback
import com.syrotra.litesdk.screens.common.domain.dto.CommonRequestCallback
import com.syrotra.litesdk.screens.common.domain.dto.DocumentType
import com.syrotra.litesdk.screens.common.domain.dto.ICommonPresenter
import com.syrotra.litesdk.screens.common.domain.dto.KokardDocumentType

interface CameraConfirmContract {
    /**
     * Error and loader callbacks come from CommonRequestCallback.
     */
    interface View : CommonRequestCallback {
        fun onPhotoUploaded(viewModel: CameraConfirmViewModel)
        fun updateUI(viewModel: CameraConfirmViewModel)
    }

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {
        /**
         * The activity reads the photo type and KYC flag from this model when sending analytics.
         */
        fun getViewModel(): CameraConfirmViewModel
        /**
         * isKycUploading is nullable here, and the activity compares it with == true.
         */
        fun setup(
            photoType: Int,
            documentType: DocumentType?,
            kokardDocumentType: KokardDocumentType? = null,
            docymentNumber: String? = "",
            isKycUploading: Boolean? = true,
            isPayinSelfie: Boolean,
            rebillId: Int,
            apiFlowType: ApiFlowType
        )

        /**
         * A null path is allowed and is passed through from the activity.
         */
        fun uploadPhoto(photoPath: String?)
    }
}
