/*
 * Exposes card activation as an Observable of Card, passing the request object straight to the API
 * interface without changing it.
 */
package com.syrotra.cards.screens.wallettoCardActivation.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.ActivateWallettoRequest
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.data.repo.CommonCleanRepository
import io.reactivex.Observable

class WallettoActivateRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {
    fun activate(request: ActivateWallettoRequest): Observable<Card> = api.activateWalletto(request)
}
