/*
 * Presenter that sequences the identity capture. setupView shows the document step. A loaded
 * document marks it done, sets the type to SELFIE_PHOTO and shows the selfie step. A loaded selfie
 * closes the sheet, and URLs are never kept.
 */
package com.syrotra.cards.screens.kyc1.identityPhoto.presentation

import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class IdentityPhotoPresenter : CommonPresenter<IdentityPhotoContract.View, CommonInteractor>(), IdentityPhotoContract.Presenter {

    override val viewModel: IdentityPhotoViewModel = IdentityPhotoViewModel()

    override fun setupView() {
        view?.showDocument()
    }

    override fun onDocumentLoaded(photoUrl: String?) {
        view?.showDocumentSuccess()
        viewModel.documentType = KokardDocumentType.SELFIE_PHOTO
        view?.showSelfie()
    }

    override fun onSelfieLoaded(photoUrl: String?) {
        view?.showApply()
    }

}
