/*
 * Turns server occupations into display rows and stores them on the view model. A description that
 * matches an OccupationEnum label is replaced by that entry's localized string. Any other
 * description is kept exactly as sent.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.domain.entity

import com.syrotra.cards.data.api.dto.Occupation
import com.syrotra.cards.screens.orderCard.chooseOccupation.domain.dto.OccupationEnum
import com.syrotra.cards.screens.orderCard.chooseOccupation.domain.dto.OccupationItem
import com.syrotra.cards.screens.orderCard.chooseOccupation.presentation.ChooseOccupationViewModel
import com.syrotra.common.presentation.SyrotraCommon

object OccupationsEntity {
    fun apply(viewModel: ChooseOccupationViewModel?, occupations: List<Occupation>?): ChooseOccupationViewModel? {
        val items = arrayListOf<OccupationItem>()
        // A null occupations list leaves items empty, so the view model gets an empty list rather
        // than null.
        occupations?.forEach {
            val enumOk = OccupationEnum.getOccupation(it.description)
            // For example, "cashier" matches CASHIER and shows its resource text, while an unknown
            // "Pilot" is shown unchanged.
            var desc = enumOk?.localeRes?.let { i -> SyrotraCommon.getString(i) } ?: it.description

            // The new Occupation keeps the server code, so the selected row still carries the code
            // the API sent.
            items.add(OccupationItem(Occupation(it.code, desc)))
        }
        // Mutates the passed view model in place and returns that same instance. A null view model
        // yields null.
        viewModel?.occupationItems = items
        return viewModel
    }
}
