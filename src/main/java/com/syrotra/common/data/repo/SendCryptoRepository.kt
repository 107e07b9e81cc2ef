/*
 * Forwards send-crypto calls to the API untouched. Fee lookup, validation and the send itself
 * share one request type, and recent wallet-related history comes from a separate history API.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.history.HistoryApiInterfaces
import com.syrotra.common.data.api.sendCrypto.SendCryptoApiInterfaces
import com.syrotra.common.data.api.sendCrypto.fee.FeeResponse
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoResponse
import com.syrotra.common.data.api.sendCrypto.validate.ValidationResponse

import java.math.BigDecimal

import io.reactivex.Observable

class SendCryptoRepository(
    private val apiInterfaces: SendCryptoApiInterfaces,
    private val historyApiInterfaces: HistoryApiInterfaces
) : CommonCleanRepository() {

    /**
     * currency and amount may be null and are passed on as is; only address is required.
     */
    fun getFee(currency: String?, amount: BigDecimal?, address: String): Observable<FeeResponse> {
        return apiInterfaces.getFeeSendByWallet(currency, amount, address)
    }

    fun sendCrypto(sendCryptoRequest: SendCryptoRequest): Observable<SendCryptoResponse> {
        return apiInterfaces.sendCrypto(sendCryptoRequest)
    }

    fun validateSend(sendCryptoRequest: SendCryptoRequest): Observable<ValidationResponse> {
        return apiInterfaces.validateSend(sendCryptoRequest)
    }

    fun getCachedWallets(
        currency: String
    ): Observable<List<History>> {
        val historyTypeList = listOf("TRANSFER_WALLET", "PAYOUT_WALLET")
        // Queries history for the one currency and the two wallet types, with fixed arguments 0
        // and 3 and an empty string. It keeps only the history list from the response.
        return historyApiInterfaces.getHistory(0, 3, listOf(currency), historyTypeList, "")
            .map { it.history }
    }
}
