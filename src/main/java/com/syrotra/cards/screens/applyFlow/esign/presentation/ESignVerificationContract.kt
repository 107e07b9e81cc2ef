/*
 * Declares the two sides of the e-signature step. The dialog implements View and the presenter
 * implements Presenter. The presenter opens the selfie screen with showSelfie and closes the step
 * with showApply once a photo callback arrives.
 */
package com.syrotra.cards.screens.applyFlow.esign.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.KokardDocumentType

interface ESignVerificationContract {
    interface View : CommonRequestCallback {
        fun showApply()
        fun showSelfie()
    }

    /**
     * The presenter is typed to this contract's View through ICommonPresenter, so attachView
     * receives the dialog itself.
     */
    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {
        fun getViewModel(): ESignVerificationViewModel
        fun setupView()
        fun selectDocumentType(kokardDocumentType: KokardDocumentType, requiredDocumentNumber: Boolean)
        fun confirmData(state: String, city: String, address: String, zip: String)
        fun confirmIdNumber(idNumber: String)
        fun onTakePhotoClicked()
        /**
         * Both photo callbacks take a nullable URL, and the presenter stores it unchanged.
         */
        fun onSelfieLoaded(photoUrl: String?)
        fun onPhotoLoaded(photoUrl: String?)
    }
}
