/*
 * Wraps the two card-blocking endpoints of CardsApiInterfaces as Observables: one asks for an SMS
 * code, the other sends a code to block the card.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.BlockCardRequest
import com.syrotra.common.data.repo.CommonCleanRepository
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import io.reactivex.Observable

class BlockCardRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {

    /**
     * The code is wrapped in BlockCardRequest as the body; a null cardId or code is passed on as
     * is.
     */
    fun blockCard(cardId: String?, code: String?): Observable<CommonSyrotraResponse> = api.blockCard(cardId, BlockCardRequest(code))

    fun getSmsCode(cardId: String): Observable<CommonSyrotraResponse> = api.getBlockCardSmsCode(cardId)

}
