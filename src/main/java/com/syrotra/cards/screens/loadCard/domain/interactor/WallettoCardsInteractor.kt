/*
 * Fetches the user's Walletto cards, merges them into the given load-card view model through
 * WallettoLoadCardEntity.apply, and passes that view model to the callback without a loader.
 */
package com.syrotra.cards.screens.loadCard.domain.interactor

import com.syrotra.cards.screens.loadCard.domain.entity.WallettoLoadCardEntity
import com.syrotra.cards.screens.loadCard.presentation.LoadCardViewModel
import com.syrotra.cards.screens.main.data.WallettoCardsRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class WallettoCardsInteractor(private val repository: WallettoCardsRepository) : CommonInteractor() {

    fun getUserCards(
        viewModel: LoadCardViewModel,
        callback: JICommonNetworkResponse<LoadCardViewModel>
    ) {
        sendRequestWithoutLoader(
            repository.getUserCards().map {
                // The non-null assertion throws if apply returns null, and no error callback is
                // supplied.
                WallettoLoadCardEntity.apply(viewModel, it)!!
            },
            callback
        )
    }

}
