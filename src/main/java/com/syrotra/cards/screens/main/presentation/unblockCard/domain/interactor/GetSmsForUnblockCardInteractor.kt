/*
 * Domain entry point for asking the server to send an unblock SMS code. It passes the repository's
 * Observable to CommonInteractor.sendRequest together with the success and error callbacks, so
 * callers work only with callbacks.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor

import com.syrotra.cards.screens.main.presentation.unblockCard.data.UnblockCardRepository
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class GetSmsForUnblockCardInteractor(private val repository: UnblockCardRepository) : CommonInteractor() {

    fun getSmsCode(
        cardId: String,
        callback: JICommonNetworkResponse<CommonSyrotraResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(repository.getSmsCode(cardId), callback, errorCallback)
    }

}
