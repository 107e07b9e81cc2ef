/*
 * Asks the server for the block-card SMS code through CommonInteractor.sendRequest, passing the
 * repository's Observable with the success and error callbacks.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor

import com.syrotra.cards.screens.main.presentation.blockCard.data.BlockCardRepository
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class GetSmsForBlockCardInteractor(private val repository: BlockCardRepository) : CommonInteractor() {

    /**
     * Unlike blockCard, cardId is non-null here, so callers must have a card id before asking for
     * the code.
     */
    fun getSmsCode(cardId: String, callback: JICommonNetworkResponse<CommonSyrotraResponse>, errorCallback: JICommonNetworkErrorResponse) = sendRequest(repository.getSmsCode(cardId), callback, errorCallback)

}
