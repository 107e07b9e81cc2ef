/*
 * Starts the activation flow that matches the selected card's type.
 */
package com.syrotra.cards.screens.main.domain.entity

import com.syrotra.cards.screens.main.presentation.CardsViewState
import com.syrotra.common.domain.dto.CardType

object CardActivationEntity {

    fun activateCard(vs: CardsViewState) {
        // If no card is selected, or the type is neither VIRTUAL nor PLASTIC, nothing is fired.
        when (vs.selectedCard.value?.cardType) {
            CardType.VIRTUAL -> vs.showVirtualCardActiavation.call()
            CardType.PLASTIC -> vs.showWalletoCardActiavation.call()
            else -> {
            }
        }
    }
}
