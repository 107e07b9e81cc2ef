/*
 * Exposes crypto-sending operations: cached wallet history per currency, fee estimation,
 * validation and the actual send. Each one delegates to SendCryptoRepository and runs through
 * CommonInteractor. Only getCachedWallets uses sendRequestWithoutLoader and allows a null error
 * callback; the other three use sendRequest and require an error handler.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.sendCrypto.fee.FeeResponse
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoResponse
import com.syrotra.common.data.api.sendCrypto.validate.ValidationResponse
import com.syrotra.common.data.repo.SendCryptoRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import java.math.BigDecimal

class SendCryptoInteractor(
    private val repository: SendCryptoRepository
) : CommonInteractor() {
    fun getCachedWallets(
        currency: String,
        callback: JICommonNetworkResponse<List<History>>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        sendRequestWithoutLoader(
            repository.getCachedWallets(currency),
            callback, errorCallback
        )
    }

    /**
     * currency and amount may be null and are forwarded unchanged; address is always required.
     */
    fun getFee(
        currency: String?,
        amount: BigDecimal?,
        address: String,
        callback: JICommonNetworkResponse<FeeResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(
            repository.getFee(currency, amount, address),
            callback, errorCallback
        )
    }

    fun sendCrypto(
        request: SendCryptoRequest,
        callback: JICommonNetworkResponse<SendCryptoResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(
            repository.sendCrypto(request),
            callback, errorCallback
        )
    }

    /**
     * Takes the same SendCryptoRequest type as sendCrypto, so one request object can be validated
     * before sending. Nothing here enforces that order.
     */
    fun validate(
        request: SendCryptoRequest,
        callback: JICommonNetworkResponse<ValidationResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(
            repository.validateSend(request),
            callback, errorCallback
        )
    }
}
