/*
 * Defines the two sides of residence verification. The view reports user choices and uploaded
 * photo URLs to the presenter. The presenter keeps the shared ResidenceVerificationViewModel and
 * calls the show methods to move the view from step to step.
 */
package com.syrotra.cards.screens.applyFlow.residence.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.KokardDocumentType

interface ResidenceVerificationContract {

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {

        fun setupView()
        fun confirmData(state: String, city: String, address: String, zip: String)
        fun confirmIdNumber(idNumber: String)
        fun onPhotoLoaded(photoUrl: String?)
        fun onSelfieLoaded(photoUrl: String?)
        fun selectDocumentType(
            kokardDocumentType: KokardDocumentType,
            requiredDocumentNumber: Boolean
        )

        fun onTakePhotoClicked()

        /**
         * The view reads and writes this model directly, for example the country and nationality,
         * so the two sides share one object.
         */
        fun getViewModel(): ResidenceVerificationViewModel

    }

    interface View : CommonRequestCallback {

        fun showDocumentSelect()
        fun showDocumentSelectSuccess()
        fun showPhotoSuccess()
        fun showPhoto()
        fun showSelfie()
        fun showConfirmData()
        fun showApply()

    }

}
