/*
 * Retrofit interface over v1/wallets: GET lists wallets and POST creates them, each returning a
 * WalletResponse Observable.
 */
package com.syrotra.common.data.api.wallets

import com.syrotra.common.data.api.wallets.create.CreateWalletRequest
import com.syrotra.common.data.api.wallets.list.WalletResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WalletApiInterfaces {

    @GET("v1/wallets")
    fun getWallets(): Observable<WalletResponse>

    /**
     * The request object is written as the HTTP body by the configured converter.
     */
    @POST("v1/wallets")
    fun createWallet(@Body request: CreateWalletRequest): Observable<WalletResponse>
}
