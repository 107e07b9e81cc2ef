/*
 * Sends the block-card request through CommonInteractor.sendRequest, which takes the repository's
 * Observable plus success and error callbacks.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor

import com.syrotra.cards.screens.main.presentation.blockCard.data.BlockCardRepository
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class BlockCardInteractor(private val repository: BlockCardRepository) : CommonInteractor() {

    /**
     * Nullable cardId and code are forwarded unchanged; the request runs on the repository's
     * blockCard endpoint.
     */
    fun blockCard(cardId: String?, code: String?, callback: JICommonNetworkResponse<CommonSyrotraResponse>, errorCallback: JICommonNetworkErrorResponse) = sendRequest(repository.blockCard(cardId, code), callback, errorCallback)

}
