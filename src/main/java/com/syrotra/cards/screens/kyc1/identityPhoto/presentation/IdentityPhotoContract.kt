/*
 * Contract for the two-step identity sheet: the presenter starts the flow and receives each loaded
 * photo, and the view moves through the document step, the document marked done, the selfie step
 * and closing.
 */
package com.syrotra.cards.screens.kyc1.identityPhoto.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface IdentityPhotoContract {

    interface View : CommonRequestCallback {

        fun showDocument()

        fun showDocumentSuccess()

        fun showSelfie()

        fun showApply()

    }

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {

        val viewModel: IdentityPhotoViewModel

        fun setupView()

        fun onDocumentLoaded(photoUrl: String?)

        fun onSelfieLoaded(photoUrl: String?)

    }

}
