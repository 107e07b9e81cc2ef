/*
 * Builds the settings list for the selected card by keeping each CardSettings entry, in
 * declaration order, whose cardType collection contains that card's type.
 */
package com.syrotra.cards.screens.main.domain.entity

import com.syrotra.cards.data.api.dto.CardSettings
import com.syrotra.cards.screens.main.presentation.CardsViewState

object CardSettingsEntity {

    fun getCardSettings(vs: CardsViewState): List<CardSettings> {
        val cardSettings: MutableList<CardSettings> = mutableListOf()
        CardSettings.values().forEach {
            if (it.cardType.contains(vs.selectedCard.value?.cardType))
                cardSettings.add(it)
        }
        return cardSettings
    }
}
