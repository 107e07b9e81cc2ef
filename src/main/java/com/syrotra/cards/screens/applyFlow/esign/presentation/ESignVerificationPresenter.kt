/*
 * Holds the e-signature step's state in one view model, which the dialog reads and fills through
 * getViewModel, and drives the dialog between screens. setupView opens the selfie screen. A loaded
 * selfie or photo stores its URL, sets status flags on the document response and asks the view to
 * finish. The dialog must put the document response into the view model before any photo callback
 * arrives; otherwise the safe calls skip the flag updates and only the URL is saved.
 */
package com.syrotra.cards.screens.applyFlow.esign.presentation

import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class ESignVerificationPresenter : CommonPresenter<ESignVerificationContract.View, CommonInteractor>(),
        ESignVerificationContract.Presenter {
    private var viewModel: ESignVerificationViewModel = ESignVerificationViewModel()

    override fun getViewModel() = viewModel

    override fun onPhotoLoaded(photoUrl: String?) {
        viewModel.frontsideUrl = photoUrl
        // A photo sets both the residence data flag and the residence document flag.
        viewModel.kokardDocumentResponse?.documentsAndDataStatus?.residence?.data = true
        viewModel.kokardDocumentResponse?.documentsAndDataStatus?.residence?.document = true
        view?.showApply()
    }

    override fun onSelfieLoaded(photoUrl: String?) {
        viewModel.selfieUrl = photoUrl
        // A selfie sets only the signature's data flag, not a document flag.
        viewModel.kokardDocumentResponse?.documentsAndDataStatus?.signature?.data = true
        view?.showApply()
    }

    override fun onTakePhotoClicked() {
        viewModel.frontsideUrl = null
    }

    override fun setupView() {
        view?.showSelfie()
    }

    override fun selectDocumentType(kokardDocumentType: KokardDocumentType, requiredDocumentNumber: Boolean) {

    }


    override fun confirmData(state: String, city: String, address: String, zip: String) {

    }

    override fun confirmIdNumber(idNumber: String) {

    }

}
