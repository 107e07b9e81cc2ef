/*
 * Gets the identity SMS resend request from WallettoCardsRepository and sends it with
 * sendRequestWithoutLoader, passing the ResponseBody result to the callback.
 */
package com.syrotra.cards.screens.main.domain.interactors

import com.syrotra.cards.screens.main.data.WallettoCardsRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import okhttp3.ResponseBody

class WallettoIdentityInteractor(private val repository: WallettoCardsRepository) : CommonInteractor() {
    fun resendIdentitySms(callback: JICommonNetworkResponse<ResponseBody>) {
        sendRequestWithoutLoader(repository.resendIdentitySms(), callback)
    }
}
