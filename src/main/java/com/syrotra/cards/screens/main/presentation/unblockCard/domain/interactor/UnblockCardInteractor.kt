/*
 * Domain entry point for submitting the SMS code that unblocks a card. blockCard calls the
 * repository's unblockCard and hands the resulting Observable to CommonInteractor.sendRequest with
 * the callbacks. Both cardId and code may be null and are forwarded unchanged.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor

import com.syrotra.cards.screens.main.presentation.unblockCard.data.UnblockCardRepository
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class UnblockCardInteractor(private val repository: UnblockCardRepository) : CommonInteractor() {

    fun blockCard(
        cardId: String?, code: String?,
        callback: JICommonNetworkResponse<CommonSyrotraResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(repository.unblockCard(cardId, code), callback, errorCallback)
    }

}
