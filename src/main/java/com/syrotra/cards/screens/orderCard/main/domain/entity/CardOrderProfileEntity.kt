/*
 * Drops cached order data whenever the profile id changes.
 */
package com.syrotra.cards.screens.orderCard.main.domain.entity

import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewState
import com.syrotra.common.data.api.profile.dto.Profile

object CardOrderProfileEntity {
    /**
     * A change includes switching to or from null, and the same id leaves everything untouched.
     * The plural cardOrderRequests is always cleared.
     */
    fun onProfileUpdated(vs: CardOrderViewState, profile: Profile?) {
        if (vs.profileId != profile?.id) {
            vs.profileId = profile?.id
            vs.cardOrderRequests.value = null
            // Cleared only when set, to avoid a needless emission.
            if (vs.cardPrices.value != null)
                vs.cardPrices.value = null
        }
    }
}
