/*
 * Checks an SMS confirmation code for a card. The card id and the code request DTO go to
 * repository.checkSmsCode. The resulting request is given to the inherited sendRequest along with
 * the success and error callbacks, which means the caller must supply both.
 */
package com.syrotra.cards.screens.changeSecretPhrase.domain.interactor

import android.annotation.SuppressLint
import com.syrotra.cards.data.api.dto.WallettoCheckChangeSecretPhraseSmsCodeRequest
import com.syrotra.cards.screens.changeSecretPhrase.data.WallettoChangeSecretPhraseRepository
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class WallettoChangeSecretPhraseVerifySmsInteractor(private val repository: WallettoChangeSecretPhraseRepository) :
    CommonInteractor() {

    @SuppressLint("CheckResult")
    fun checkSmsCode(
        cardId: String,
        request: WallettoCheckChangeSecretPhraseSmsCodeRequest,
        callback: JICommonNetworkResponse<CommonSyrotraResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // The request DTO is passed through unchanged alongside the card id.
        val repositoryRequest = repository.checkSmsCode(
            cardId = cardId,
            request = request
        )

        sendRequest(repositoryRequest, callback, errorCallback)
    }
}
