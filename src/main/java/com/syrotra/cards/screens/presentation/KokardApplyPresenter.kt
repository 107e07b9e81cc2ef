/*
 * Fetches Kokard apply status and document status through KokardInteractor and stores each
 * response in one KokardApplyViewModel that the presenter owns. It then hands that same object to
 * a view. The apply request shows the attached view's loader first and reports back to that view.
 * The document request reports to a fragment passed in by the caller. Both requests route failures
 * to the inherited onError.
 */
package com.syrotra.cards.screens.presentation

import com.syrotra.cards.data.api.dto.KokardApplyResponse
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class KokardApplyPresenter(private var kokardInteractor: KokardInteractor) :
    CommonPresenter<KokardApplyContract.View, CommonInteractor>(kokardInteractor), KokardApplyContract.Presenter {

    /**
     * Created eagerly, so getViewModel returns an object from the start. Both updates mutate it in
     * place, so any holder of the reference sees later responses.
     */
    internal var viewModel: KokardApplyViewModel? = KokardApplyViewModel()

    override fun getViewModel(): KokardApplyViewModel? {
        return viewModel
    }

    override fun updateKokardApplyStatus() {
        view?.showLoader()
        kokardInteractor.applyKokard(
            object : JICommonNetworkResponse<KokardApplyResponse> {
                override fun onResponseSuccess(response: KokardApplyResponse?) {
                    // A null response is stored as null and overwrites any earlier apply result.
                    viewModel?.kokardApplyResponse = response
                    view?.updateKokardApplyStatus(viewModel)
                }
            }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    onError(e)
                }
            })
    }

    override fun updatePreopderStatus(view: KokardApplyFragment) {
        kokardInteractor.execApplyBackground(
            object : JICommonNetworkResponse<KokardDocumentResponse> {
                override fun onResponseSuccess(response: KokardDocumentResponse?) {
                    // Any exception from storing the response or from the fragment's update is
                    // printed and swallowed, so it does not escape the network callback.
                    try {
                        viewModel?.kokardDocumentsResponse = response
                        view.updatePreopderStatus(viewModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    onError(e)
                }
            })
    }
}
