/*
 * Runs the confirmation step of loading a card. After the fragment registers itself through
 * onViewCreated, createTransfer refreshes the offer with the view's current request and, on
 * success, submits the transfer built from the returned offer. State moves through the shared
 * LoadCardConfirmationViewModel, whose isBusy, isAllowBack and isPay flags gate repeat taps and
 * back navigation. updateLoadCardOffer only refreshes the offer and redraws the rate.
 */
package com.syrotra.cards.screens.loadCard.presentation

import androidx.appcompat.app.AppCompatActivity
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferResponse
import com.syrotra.cards.screens.loadCard.domain.interactor.LoadCardInteractor
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class LoadCardConfirmationPresenter(private val loadCardInteractor: LoadCardInteractor) :
    CommonPresenter<LoadCardConfirmationContract.View, CommonInteractor>(loadCardInteractor),
    LoadCardConfirmationContract.Presenter {

    override var viewModel = LoadCardConfirmationViewModel()
        private set

    override fun onViewCreated(loadCardConfirmation: LoadCardConfirmationFragment) {
        this.view = loadCardConfirmation
        // Resetting the busy flag lets a recreated view start a transfer again.
        viewModel.isBusy = false
    }

    override fun createTransfer() {
        // Taps while isBusy is true are ignored. isBusy is cleared only by onViewCreated or an
        // error handler, not by a successful transfer.
        if (!viewModel.isBusy) {
            viewModel.run {
                isBusy = true
                isAllowBack = false
                isPay = false
            }
            view?.showLoader()
            createOfferBeforeTransfer()
        }
    }

    private fun createOfferBeforeTransfer() {
        // The request is copied from the view at send time, so on-screen edits made before
        // confirming are sent.
        viewModel.loadCardOfferRequest = view?.loadCardOfferRequest
        loadCardInteractor.updateOffer(viewModel.card?.cardType, viewModel.card?.id, viewModel.loadCardOfferRequest,
            object : JICommonNetworkResponse<LoadCardOfferResponse> {
                override fun onResponseSuccess(response: LoadCardOfferResponse) {
                    viewModel.loadCardOfferResponse = view?.loadCardOfferResponse
                    viewModel.loadCardOfferResponse = response
                    // createTransferNew reads viewModel.loadCardOfferResponse, so it is called
                    // only after the fresh response is stored.
                    createTransferNew()
                }
            }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(e1: ApiError) {
                    onError(e1)
                    // An offer failure clears isBusy and re-enables back but leaves isPay false.
                    viewModel.isBusy = false
                    viewModel.isAllowBack = true
                    ((view as? androidx.fragment.app.Fragment)?.context as AppCompatActivity?)?.runOnUiThread {
                        view?.hideLoader()
                    }
                }
            })
    }

    fun updateLoadCardOffer() {
        viewModel.loadCardOfferRequest = view?.loadCardOfferRequest
        loadCardInteractor.updateOffer(viewModel.card?.cardType, viewModel.card?.id, viewModel.loadCardOfferRequest,
            object : JICommonNetworkResponse<LoadCardOfferResponse> {
                override fun onResponseSuccess(response: LoadCardOfferResponse) {
                    viewModel.loadCardOfferResponse = response
                    // Unlike createTransfer, this path leaves isBusy and isAllowBack unchanged.
                    view?.showRate(viewModel)
                }
            }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(e1: ApiError) {
                    onError(e1)
                    ((view as? androidx.fragment.app.Fragment)?.context as AppCompatActivity?)?.runOnUiThread {
                        view?.hideLoader()
                    }
                }
            })
    }

    fun createTransferNew() {
        loadCardInteractor.createTransfer(viewModel.card?.cardType, viewModel.card?.id, viewModel.loadCardOfferResponse,
            object : JICommonNetworkResponse<LoadCardOfferResponse> {
                override fun onResponseSuccess(response: LoadCardOfferResponse) {
                    view?.hideLoader()
                    view?.showSuccessScreen()
                }
            }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    // Clearing these flags lets the user go back or retry; isPay stays false as
                    // createTransfer set it.
                    viewModel.isBusy = false
                    viewModel.isAllowBack = true
                    onError(e)
                }
            })
    }

}
