/*
 * Holds the mutable state of the load-card confirmation screen, shared by the presenter and the
 * view.
 */
package com.syrotra.cards.screens.loadCard.presentation

import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferRequest
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferResponse
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardPayResponse
import java.math.BigDecimal

class LoadCardConfirmationViewModel {

    var card: Card? = null
    /**
     * isBusy blocks a second createTransfer. isAllowBack and isPay start true and are set false
     * when a transfer begins.
     */
    var isBusy: Boolean = false
    var amount: BigDecimal = BigDecimal.ZERO
    var id: String = ""
    /**
     * The request and both responses start as empty instances, not null.
     */
    var loadCardOfferRequest: LoadCardOfferRequest? = LoadCardOfferRequest()
    var loadCardOfferResponse: LoadCardOfferResponse? = LoadCardOfferResponse()
    var loadCardPayResponse: LoadCardPayResponse? = LoadCardPayResponse()
    var isAllowBack: Boolean = true
    var isPay: Boolean = true

}
