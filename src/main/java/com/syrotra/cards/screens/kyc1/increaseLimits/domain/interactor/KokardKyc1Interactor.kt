/*
 * Runs the three network calls behind the increase-limits screen and turns each reply into the
 * presenter's view model. Each method first reads the view model from the presenter. It then gives
 * the repository a mapper lambda that writes the reply onto that same object. Finally it passes
 * the repository's result, together with the caller's callback, to the inherited sendRequest.
 * Because the mappers change the object in place, every value they return is the presenter's own
 * view model instance.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.domain.interactor

import com.syrotra.cards.screens.kyc1.increaseLimits.data.KokardKic1Repository
import com.syrotra.cards.screens.kyc1.increaseLimits.domain.entity.KokardDetailsEntity
import com.syrotra.cards.screens.kyc1.increaseLimits.domain.entity.KokardKyc1Entity
import com.syrotra.cards.screens.kyc1.increaseLimits.presentation.IncreaseLimitsContract
import com.syrotra.cards.screens.kyc1.increaseLimits.presentation.IncreaseLimitsViewModel
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class KokardKyc1Interactor(
        private val kycKic1Repository: KokardKic1Repository
) : CommonInteractor() {

    fun getKokardDetails(
            presenter: IncreaseLimitsContract.Presenter,
            callback: JICommonNetworkResponse<IncreaseLimitsViewModel>
    ) {
        val viewModel = presenter.viewModel
        sendRequest(
                kycKic1Repository.getKokardDetails { card ->
                    KokardDetailsEntity.apply(viewModel = viewModel, kokardCardDetailsResponse = card)!!
                },
                callback
        )
    }

    fun getKokardKyc1(
            presenter: IncreaseLimitsContract.Presenter,
            callback: JICommonNetworkResponse<IncreaseLimitsViewModel>
    ) {
        val viewModel = presenter.viewModel
        sendRequest(
                kycKic1Repository.getKokardKic1 { kokardKyc1 ->
                    KokardKyc1Entity.apply(viewModel = viewModel, kokardKyc1 = kokardKyc1)!!
                },
                callback
        )
    }

    fun sendDocuments(
            presenter: IncreaseLimitsContract.Presenter,
            callback: JICommonNetworkResponse<IncreaseLimitsViewModel>
    ) {
        val viewModel = presenter.viewModel
        sendRequest(
                kycKic1Repository.sendDocuments { viewModel },
                callback
        )
    }
}
