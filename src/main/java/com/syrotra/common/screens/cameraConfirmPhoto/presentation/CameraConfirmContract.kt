/*
 * Pairs the confirm-photo view with its presenter: the presenter is configured once through setup,
 * starts uploads through uploadPhoto, and answers through updateUI and onPhotoUploaded, both of
 * which carry its shared viewModel.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.presentation

import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType

interface CameraConfirmContract {
  interface View : CommonRequestCallback {
    fun updateUI(viewModel: CameraConfirmViewModel)

    fun onPhotoUploaded(viewModel: CameraConfirmViewModel)
  }

  interface Presenter : ICommonPresenter<View>, CommonPresenterCallback {
    val viewModel: CameraConfirmViewModel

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
     * A null path is allowed, because the activity passes null when no photo file is available.
     */
    fun uploadPhoto(photoPath: String?)
  }
}
