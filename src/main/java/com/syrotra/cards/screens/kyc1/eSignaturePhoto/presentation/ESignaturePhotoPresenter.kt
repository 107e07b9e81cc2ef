/*
 * Presenter for the e-signature sheet. It holds the view model that the picker reads for the
 * document type, and once a photo loads it tells the attached view to close without keeping the
 * URL.
 */
package com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation

import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class ESignaturePhotoPresenter : CommonPresenter<ESignaturePhotoContract.View, CommonInteractor>(), ESignaturePhotoContract.Presenter {

    override val viewModel: ESignaturePhotoViewModel = ESignaturePhotoViewModel()

    override fun onESignatureLoaded(photoUrl: String?) {
        view?.showApply()
    }

}
