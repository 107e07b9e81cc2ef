package com.syrotra.common.data.api.sendCrypto

import com.syrotra.common.data.api.sendCrypto.fee.FeeResponse
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoResponse
import com.syrotra.common.data.api.sendCrypto.validate.ValidationResponse

import java.math.BigDecimal

import retrofit2.http.Body as gh4
import retrofit2.http.GET as lh4
import retrofit2.http.POST as uh4
import retrofit2.http.Path as yh4
import io.reactivex.Observable as z03
import retrofit2.http.Query as zh4

interface SendCryptoApiInterfaces {

    /**
     * Takes the same request type as sendCrypto, so one request can be validated and then sent
     * unchanged.
     */
    @uh4("v1/wallet/send/validate")
    fun validateSend(@gh4 sendCryptoRequest: SendCryptoRequest): z03<ValidationResponse>

    @uh4("v1/wallet/send")
    fun sendCrypto(@gh4 sendCryptoRequest: SendCryptoRequest): z03<SendCryptoResponse>

    /**
     * The "currency" name matches the {currency} path segment. All three arguments are nullable.
     */
    @lh4("v1/wallet/send/fee/{currency}")
    fun getFeeSendByWallet(@yh4("currency") currency: String?,
                           @zh4("amount") amount: BigDecimal?,
                           @zh4("address") address: String?): z03<FeeResponse>
}
