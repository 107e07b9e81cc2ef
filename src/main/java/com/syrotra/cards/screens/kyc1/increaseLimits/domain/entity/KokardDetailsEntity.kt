/*
 * Copies one fact from a loaded card onto the screen's view model: it sets the action-needed flag
 * only when the card's KYC1 status is REJECT.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.domain.entity

import com.syrotra.cards.screens.kyc1.increaseLimits.presentation.IncreaseLimitsViewModel
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.Kyc1Status

object KokardDetailsEntity {

    fun apply(viewModel: IncreaseLimitsViewModel?, kokardCardDetailsResponse: Card): IncreaseLimitsViewModel? {
        // A null view model is left alone and returned as null.
        viewModel?.apply {
            showActionNeeded = kokardCardDetailsResponse.kyc1Status == Kyc1Status.REJECT
        }
        return viewModel
    }
}
