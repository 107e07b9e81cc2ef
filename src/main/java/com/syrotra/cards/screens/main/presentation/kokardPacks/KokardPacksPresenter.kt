/*
 * Presenter that fetches the pack prices through the interactor and forwards the plastic and
 * virtual prices to the view, or forwards the error to the common error handling.
 */
package com.syrotra.cards.screens.main.presentation.kokardPacks

import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class KokardPacksPresenter(private val kokardInteractor: KokardInteractor) :
    CommonPresenter<KokardPacksContract.View, CommonInteractor>(kokardInteractor),
    KokardPacksContract.Presenter {

    override fun init() {
        // If no view is attached when the response arrives, view? skips the update and the prices
        // are dropped.
        kokardInteractor.getPacksPrice(
            { response ->
                view?.setPrices(response.plasticPack.price, response.virtualPack.price)
            },
            { error -> onError(error) }
        )
    }
}
