/*
 * Owns the single ChooseOccupationViewModel for the picker and starts loading through
 * OccupationsInteractor in init. The interactor fills this same instance, obtained through
 * getViewModel. On success the presenter passes its own field to the view rather than the
 * callback's model. The two are the same object because the mapper writes into the instance
 * getViewModel returns.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.presentation

import com.syrotra.cards.screens.orderCard.chooseOccupation.domain.interactors.OccupationsInteractor
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class ChooseOccupationPresenter(
    private val occupationsInteractor: OccupationsInteractor
) : CommonPresenter<ChooseOccupationContract.View, CommonInteractor>(
    occupationsInteractor
),
    ChooseOccupationContract.Presenter {
    // =============================================================================================
    // ==================================== PRESENTER ==============================================
    // =============================================================================================

    private val viewModel: ChooseOccupationViewModel = ChooseOccupationViewModel()

    override fun init() {
        occupationsInteractor.exec(this, object : JICommonNetworkResponse<ChooseOccupationViewModel> {
            override fun onResponseSuccess(model: ChooseOccupationViewModel) {
                // view is nullable. If no view is attached when the response arrives, the result
                // is silently dropped.
                view?.onOccupationsLoaded(viewModel)
            }
        })
    }

    override fun getViewModel(): ChooseOccupationViewModel {
        return viewModel
    }
}
