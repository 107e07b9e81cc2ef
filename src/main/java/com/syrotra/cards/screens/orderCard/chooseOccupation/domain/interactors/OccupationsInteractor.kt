/*
 * Connects the presenter to the repository. It reads the presenter's view model once, then asks
 * the repository for occupations with OccupationsEntity.apply as the mapper. The mapped result is
 * that same view model filled in. The resulting observable and the presenter's callback are handed
 * to the inherited sendRequest.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.domain.interactors

import com.syrotra.cards.screens.orderCard.chooseOccupation.data.OccupationsRepository
import com.syrotra.cards.screens.orderCard.chooseOccupation.domain.entity.OccupationsEntity
import com.syrotra.cards.screens.orderCard.chooseOccupation.presentation.ChooseOccupationContract
import com.syrotra.cards.screens.orderCard.chooseOccupation.presentation.ChooseOccupationViewModel
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class OccupationsInteractor(
    private val repository: OccupationsRepository<ChooseOccupationViewModel>
) : CommonInteractor() {

    fun exec(
        presenter: ChooseOccupationContract.Presenter,
        callback: JICommonNetworkResponse<ChooseOccupationViewModel>
    ) {
        // The view model is read before the request, so the mapper fills the presenter's own
        // instance rather than a fresh one.
        val viewModel = presenter.getViewModel()
        sendRequest(
            repository.getOccupations { occupations ->
                OccupationsEntity.apply(viewModel, occupations)
            }, callback
        )
    }
}
