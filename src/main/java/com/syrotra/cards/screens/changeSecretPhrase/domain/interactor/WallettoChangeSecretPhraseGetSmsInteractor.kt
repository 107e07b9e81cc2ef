/*
 * Asks the repository to send an SMS code for the given card. The request built by
 * repository.getSmsCode is handed to the inherited sendRequest together with both the success and
 * the error callback.
 */
package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor

import android.annotation.SuppressLint
import com.syrotra.cards.screens.changeSecretPhrase.data.WallettoChangeSecretPhraseRepository
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class WallettoChangeSecretPhraseGetSmsInteractor(private val repository: WallettoChangeSecretPhraseRepository) :
    CommonInteractor() {

    /**
     * The lint suppression silences CheckResult warnings about ignored return values inside this
     * method.
     */
    @SuppressLint("CheckResult")
    fun getSmsCode(
        cardId: String,
        callback: JICommonNetworkResponse<CommonSyrotraResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        val repositoryRequest = repository.getSmsCode(
            cardId = cardId
        )

        sendRequest(repositoryRequest, callback, errorCallback)
    }
}
