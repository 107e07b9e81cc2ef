/*
 * Drives the paid-delivery payment screen and keeps all its state in one KokardPaymentViewModel.
 * The view reads that model through getViewModel, and each network callback updates it before
 * calling back into the view. Loading plans needs serverCountry to be set first and stores the
 * returned offerId. Later, pay sends that offerId together with a delivery type picked from
 * isDhlDelivery. Wallets come from the cached wallets interactor, independently of the plans.
 * Errors from the plans and payment requests go to the inherited onError.
 */
package com.syrotra.cards.screens.orderFlow.payment.presentation

import com.syrotra.cards.data.api.dto.KokardDeliveryTypeChoosen
import com.syrotra.cards.data.api.dto.KokardFreeCardDeliveryResponse
import com.syrotra.cards.screens.orderFlow.payment.domain.interactor.KokardPaymentInteractor
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

import okhttp3.ResponseBody

class KokardPaymentPresenter(
    private val kokardPaymentInteractor: KokardPaymentInteractor,
    private val walletsInteractor: CommonWalletsInteractor
) : CommonPresenter<KokardPaymentContract.View, CommonInteractor>(kokardPaymentInteractor),
    KokardPaymentContract.Presenter {

    /**
     * serverCountry, holdCRPT and isDhlDelivery are read from this model but never set in this
     * class, so they must be filled before loading or paying.
     */
    internal var viewModel: KokardPaymentViewModel = KokardPaymentViewModel()
    override fun getViewModel(): KokardPaymentViewModel {
        return viewModel
    }

    /**
     * Initial load: shows the plans loader and locks the pay button; on success it hides the
     * loader and shows the plans, but does not unlock the pay button itself.
     */
    override fun loadPaymentPlansInfo() {
        view?.showPlansLoader(true)
        view?.unlockPayButton(false)
        // Throws if serverCountry is unset; its code is sent as the country argument.
        viewModel.serverCountry!!.let {
            kokardPaymentInteractor.loadPaymentPlansInfo(
                it.code,
                viewModel.holdCRPT,
                object : JICommonNetworkResponse<KokardFreeCardDeliveryResponse> {
                    override fun onResponseSuccess(response: KokardFreeCardDeliveryResponse?) {
                        viewModel.kokardPaymentInfoResponse = response
                        // A null response throws here, before the loader is hidden; the offerId
                        // stored here is what pay() sends.
                        viewModel.offerId = response?.offerId!!
                        view?.showPlansLoader(false)
                        view?.showPlansInfo(viewModel)
                    }
                },
                object : JICommonNetworkErrorResponse {
                    override fun onResponseError(e: ApiError) {
                        onError(e)
                    }
                })
        }
    }

    override fun loadWallets() {
        walletsInteractor.getCachedWallets(
            object : JICommonNetworkResponse<WalletResponse> {
                // A null response leaves wallets null when setupWallet is called.
                override fun onResponseSuccess(response: WalletResponse?) {
                    viewModel.wallets = response?.wallets
                    view?.setupWallet(viewModel)
                }
            })

    }

    override fun pay() {
        // isDhlDelivery true selects EXPRESS; false selects REGULAR.
        val kokardDeliveryTypeChoosen = if (viewModel.isDhlDelivery) {
            KokardDeliveryTypeChoosen(KokardDeliveryTypeChoosen.TypeChoosen.EXPRESS)
        } else {
            KokardDeliveryTypeChoosen(KokardDeliveryTypeChoosen.TypeChoosen.REGULAR)
        }

        kokardPaymentInteractor.pay(
            viewModel.offerId, kokardDeliveryTypeChoosen,
            object : JICommonNetworkResponse<ResponseBody> {
                override fun onResponseSuccess(response: ResponseBody?) {
                    view?.showSuccess()
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    onError(e)
                }
            }
        )
    }

    /**
     * Reload without the plans loader: locks the pay and delivery buttons and unlocks them only in
     * the success callback, so the error path just calls onError.
     */
    override fun updatePaymentPlansInfo() {
        view?.unlockPayButton(false)
        view?.unlockChooseDeliveryButtons(false)
        viewModel.serverCountry!!.let {
            kokardPaymentInteractor.loadPaymentPlansInfo(
                it.code,
                viewModel.holdCRPT,
                object : JICommonNetworkResponse<KokardFreeCardDeliveryResponse> {
                    override fun onResponseSuccess(response: KokardFreeCardDeliveryResponse?) {
                        viewModel.kokardPaymentInfoResponse = response
                        viewModel.offerId = response?.offerId!!
                        view?.unlockPayButton(true)
                        view?.unlockChooseDeliveryButtons(true)
                        view?.showPlansInfo(viewModel)
                    }
                },
                object : JICommonNetworkErrorResponse {
                    override fun onResponseError(e: ApiError) {
                        onError(e)
                    }
                })
        }
    }
}
