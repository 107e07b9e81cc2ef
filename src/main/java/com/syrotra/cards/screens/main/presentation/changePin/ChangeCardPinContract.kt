/*
 * Contract for changing a card PIN in two steps: the view reports a new PIN and then its
 * confirmation, and the presenter answers with matching show calls.
 */
package com.syrotra.cards.screens.main.presentation.changePin

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback

interface ChangeCardPinContract {
    interface View : CommonRequestCallback {
        fun showPinSuccess(viewModel: ChangeCardPinViewModel)

        fun showPinConfirm(viewModel: ChangeCardPinViewModel)

        fun showPinConfirmSuccess(viewModel: ChangeCardPinViewModel)
    }

    interface Presenter : CommonPresenterCallback {
        fun onPinCodeEntered(pinCode: String)

        fun onPinCodeConfirmedEntered(pinCode: String)
    }
}
