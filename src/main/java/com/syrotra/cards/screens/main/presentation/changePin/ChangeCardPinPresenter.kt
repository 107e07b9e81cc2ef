/*
 * Runs the PIN change: the first PIN entered is stored in a shared view model and the view moves
 * to the confirmation step; a confirmation entry reports success with that same model.
 */
package com.syrotra.cards.screens.main.presentation.changePin

import com.syrotra.cards.screens.main.domain.interactors.CardPinInteractor
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class ChangeCardPinPresenter constructor(private val interactor: CardPinInteractor) :
    CommonPresenter<ChangeCardPinContract.View, CommonInteractor>(interactor),
        ChangeCardPinContract.Presenter {

    private var viewModel: ChangeCardPinViewModel = ChangeCardPinViewModel()

    override fun onPinCodeEntered(pinCode: String) {
        // Stored before the view calls, so both receive the new PIN.
        viewModel.pinCode = pinCode
        view?.showPinSuccess(viewModel)
        view?.showPinConfirm(viewModel)
    }

    override fun onPinCodeConfirmedEntered(pinCode: String) {
        view?.showPinConfirmSuccess(viewModel)
    }

}
