/*
 * Submits a new secret phrase for a card. The repository request is built from the card id and the
 * request DTO, then passed to the inherited sendRequest. Unlike the SMS interactors, only a
 * success callback is supplied, so the two-argument sendRequest overload is used.
 */
package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor

import android.annotation.SuppressLint
import com.syrotra.cards.data.api.dto.WallettoChangeSecretPhraseRequest
import com.syrotra.cards.screens.changeSecretPhrase.data.WallettoChangeSecretPhraseRepository
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class WallettoChangeSecretPhraseInteractor(private val repository: WallettoChangeSecretPhraseRepository) :
    CommonInteractor() {

    @SuppressLint("CheckResult")
    fun changeSecretPhrase(
        cardId: String,
        request: WallettoChangeSecretPhraseRequest,
        callback: JICommonNetworkResponse<CommonSyrotraResponse>
    ) {
        val repositoryRequest = repository.changeSecretPhrase(
            cardId = cardId,
            request = request
        )

        sendRequest(repositoryRequest, callback)
    }
}
