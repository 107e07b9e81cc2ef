/*
 * Caches a WallettoOrderAddressRequest under a fixed key with a one-day period, and wraps the
 * card-order API calls as Observables. Each getter takes a map callback that is run only for its
 * side effect on each emitted value. Callers therefore receive Observable<Unit> and must read
 * results inside the callback.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.CardRequestResponse
import com.syrotra.cards.data.api.dto.CreateCardOrderRequest
import com.syrotra.cards.data.api.dto.WallettoOrderAddressRequest
import com.syrotra.cards.data.api.dto.WallettoOrderAddressUpdateResponse
import com.syrotra.common.data.repo.CommonCacheRepository
import io.reactivex.Observable

class WallettoOrderAddressRepository(val api: CardsApiInterfaces) :
    CommonCacheRepository<WallettoOrderAddressRequest>() {
    override val key: String
        get() = "walletto_ORDER_address"
    override val cachePeriod: Int
        get() = 24 * 60 * 60 * 1000 // a day

    /**
     * If the cache lookup gives null or a value of another type, a new empty request is emitted
     * instead, so the callback always receives a non-null request.
     */
    fun getCachedWallettoAddressRequest(map: (WallettoOrderAddressRequest) -> Unit) =
        Observable.just(dataCache.get(key, cachePeriod) as? WallettoOrderAddressRequest
            ?: WallettoOrderAddressRequest()).map { map(it) }

    fun updateCachedWallettoAddressRequest(request: WallettoOrderAddressRequest?) {
        dataCache.updateCache(key, request)
    }

    fun createWallettoCardOrderRequests(request: CreateCardOrderRequest): Observable<CardRequest> =
        api.createWallettoCardOrderRequest(request)

    override fun getUpdateRequest(): Observable<*> = Observable.just(WallettoOrderAddressRequest())

    fun getWallettoCardRequests(map: (CardRequestResponse) -> Unit) =
        api.getRequests().map { map(it) }

    fun updateWallettoCardOrderRequests(
        requestId: String?,
        request: WallettoOrderAddressRequest?,
        map: (WallettoOrderAddressUpdateResponse) -> Unit
    ): Observable<Unit> =
        api.updateWallettoOrderRequest(requestId, request).map { map(it) }
}
