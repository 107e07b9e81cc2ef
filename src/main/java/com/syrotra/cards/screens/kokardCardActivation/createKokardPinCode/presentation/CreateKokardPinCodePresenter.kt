/*
 * Turns keystrokes into a PIN request. Each edit passes through PinCodeEntity.apply into the view
 * model and is redrawn. When the code reaches six digits, the interactor sends it. Success
 * navigates to the success screen. Failure reports the error, colors the digits red and returns to
 * card details. The view model lives for the presenter's lifetime and is shared with the
 * interactor through getViewModel.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation

import com.syrotra.cards.R
import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.domain.entity.PinCodeEntity
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.domain.interactor.CreateKokardPinCodeInteractor
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class CreateKokardPinCodePresenter(private val createKokardPinCodeInteractor: CreateKokardPinCodeInteractor,
                                   private val cardActivationPresenter: CardActivationPresenter)
    : CommonPresenter<CreateKokardPinCodeContract.View, CommonInteractor>(createKokardPinCodeInteractor), CreateKokardPinCodeContract.Presenter {

    /**
     * Single mutable state object; the view and the interactor read this same instance.
     */
    private var viewModel = CreateKokardPinCodeViewModel()

    override fun getViewModel(): CreateKokardPinCodeViewModel = viewModel

    override fun init(confirmCode: String?) {
        viewModel.confirmCode = confirmCode
        // An empty code gives the digit fields their starting backgrounds and text.
        PinCodeEntity.apply(viewModel, "")
        view?.updateUI(viewModel)
        view?.updateProgress(cardActivationPresenter.viewModel)
    }

    override fun detachView() {
        super.detachView()
        // Cancels any timer held by the view model so it does not keep running once the view is
        // detached.
        viewModel.countDownTimer?.cancel()
    }

    override fun onCodeUpdated(code: String?) {
        // Resets the color only when it differs from black. After a failure turns the digits red,
        // the first keystroke restores black and later keystrokes skip this update.
        if (viewModel.codeTextColorRes != R.color.black) {
            viewModel.codeTextColorRes = R.color.black
            view?.updateConfirmCodeTextColor(viewModel)
        }
        PinCodeEntity.apply(viewModel, code)
        view?.updateUI(viewModel)
        // The request fires only at exactly six characters, and null counts as 0. For example,
        // "12345" sends nothing and "123456" sends the request.
        if ((viewModel.pinCode?.length ?: 0) == 6) {
            val callback = object : JICommonNetworkResponse<CreateKokardPinCodeViewModel> {
                override fun onResponseSuccess(model: CreateKokardPinCodeViewModel) {
                    navigationManager.navigateTo(R.id.createKokardPinSuccessFragment)
                }
            }
            val errorCallback = object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    // The error is reported first, then the digits turn red, and then the view
                    // leaves the screen.
                    this@CreateKokardPinCodePresenter.onError(e)
                    this@CreateKokardPinCodePresenter.onConfirmCodeFailed()
                    view?.goBack()
                }
            }
            createKokardPinCodeInteractor.exec(this, callback, errorCallback)
        }
    }

    fun clearCode() {
        viewModel.confirmCode = ""
        // A null code, like an empty one, goes through apply and fails the six-character check, so
        // clearing never sends a request.
        onCodeUpdated(null)
    }

    override fun onConfirmCodeFailed() {
        viewModel.codeTextColorRes = R.color.red
        view?.updateConfirmCodeTextColor(viewModel)
    }

}
