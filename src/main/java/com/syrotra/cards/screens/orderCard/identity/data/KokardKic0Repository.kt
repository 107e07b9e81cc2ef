/*
 * Reads and writes one CardKyc0 record, keeping a local cached copy under a fixed key, fetching it
 * from the card-order endpoint, and sending changes back to that endpoint.
 */
package com.syrotra.cards.screens.orderCard.identity.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.CardKyc0
import com.syrotra.common.data.repo.CommonCacheRepository
import io.reactivex.Observable
import okhttp3.ResponseBody

class KokardKic0Repository(
    val api: CardsApiInterfaces
) : CommonCacheRepository<CardKyc0>() {
    override val key: String = "kokard_kyc0"
    override val cachePeriod: Int = Int.MAX_VALUE
    fun getCachedCardKic0(map: (CardKyc0) -> Unit): Observable<Unit> {
        // Falls back to a new empty CardKyc0 when there is no cache, no entry under the key, or an
        // entry of another type, so the stream always emits exactly one item.
        var kyc0 = dataCache?.run { get(key, cachePeriod) as? CardKyc0 } ?: CardKyc0()
        return Observable.just(kyc0)
            .map { it ->
                map.invoke(it)
            }
    }

    fun <vm> getKokardKic0(map: (CardKyc0) -> vm): Observable<vm> {
        return api.getCardOrder()
            .map { it ->
                map.invoke(it)
            }
    }

    override fun getUpdateRequest(): Observable<*> = api.getCardOrder()

    fun updateCachedCardKic0(kyc0: CardKyc0?) {
        // Does nothing when dataCache is null; a null kyc0 is handed to the cache unchanged.
        dataCache?.updateCache(key, kyc0)
    }

    fun updateCardKic0(request: CardKyc0?): Observable<ResponseBody> {
        return api.updateCardOrder(request)
    }
}
