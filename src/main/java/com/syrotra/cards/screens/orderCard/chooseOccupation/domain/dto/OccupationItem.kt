/*
 * Wraps one Occupation as a row in the occupation picker list.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.domain.dto

import com.syrotra.cards.data.api.dto.Occupation

class OccupationItem(
    var occupation: Occupation? = null
)
