/*
 * Keeps one PhotoHelpViewModel for the screen, fills it in setup and sends it to the view. On
 * confirm it forwards the stored photo and document types.
 */
package com.syrotra.common.screens.photo.presentation

import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter
import com.syrotra.common.screens.photo.domain.entity.CommonPhotoEntity

class PhotoHelpPresenter : CommonPresenter<PhotoHelpContract.View, CommonInteractor>(),
    PhotoHelpContract.Presenter {
    override val viewModel = PhotoHelpViewModel()

    override fun onConfirmClicked() {
        // Uses values stored by setup; without that call photoType is 0 and documentType null.
        view?.getImageFormCamera(viewModel.photoType, viewModel.documentType)
    }

    override fun setup(photoType: Int, documentType: DocumentType?) {
        // isKycUploading is always true here, so only documentType is stored and the kokard fields
        // stay null.
        CommonPhotoEntity.apply(
            viewModel = viewModel,
            photoType = photoType,
            documentType = documentType,
            kokardDocumentType = null,
            isKycUploading = true,
            documentNumber = ""
        )
        // Skipped silently when no view is attached.
        view?.updateUI(viewModel)
    }

}
