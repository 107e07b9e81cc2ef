/*
 * Posts a loaded profile into the selection view state, where the view model watches it to rebuild
 * the card list.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.entity

import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionViewState
import com.syrotra.common.data.api.profile.dto.Profile

object ProfileEntity {
    fun apply(viewState: CardOrderSelectionViewState, profile: Profile) {
        viewState.profile.postValue(profile)
    }
}
