/*
 * Defines the identity verification step flow between screen and presenter. View methods each open
 * one step, and Presenter methods react to user input. In the presenter shown here, setupView
 * leads to showConfirmData, confirmData to showDocumentSelect, selectDocumentType to
 * showConfirmIdNumber or showPhoto, and onPhotoLoaded to showBackPhoto or showSelfie.
 * onSelfieLoaded then leads to showApply.
 */
package com.syrotra.cards.screens.applyFlow.identity.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.KokardDocumentType

interface IdentityVerificationContract {

    interface View : CommonRequestCallback {
        fun showConfirmData()
        fun showDocumentSelect()
        fun showPhoto()
        fun showPhotoSuccess()
        fun showSelfie()
        fun showBackPhoto()
        fun showDocumentSelectSuccess()
        fun showConfirmIdNumber()
        fun showApply()
    }

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {
        fun setupView()
        fun confirmData(firstName: String, lastName: String, dateOfBirth: String)
        fun confirmIdNumber(idNumber: String)
        /**
         * Returns the presenter's live state object, which interactors such as
         * CountryInteractor.exec read directly.
         */
        fun getViewModel(): IdentityVerificationViewModel
        fun onPhotoLoaded(photoUrl: String?)
        fun onSelfieLoaded(photoUrl: String?)
        fun onTakePhotoClicked()
        fun selectDocumentType(kokardDocumentType: KokardDocumentType, requiredDocumentNumber: Boolean)
    }

}
