/*
 * Holds the occupation rows for the picker. The list stays null until OccupationsEntity.apply
 * assigns it.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.presentation

import com.syrotra.cards.screens.orderCard.chooseOccupation.domain.dto.OccupationItem

class ChooseOccupationViewModel {
    var occupationItems: ArrayList<OccupationItem>? = null
}
