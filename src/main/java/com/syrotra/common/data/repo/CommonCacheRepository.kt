/*
 * Caches responses in the shared DataCache under a per-repository key, passing cachePeriod
 * (default 10 * 60 * 1000 = 600000) to every lookup. Subclasses supply key and getUpdateRequest.
 * sendRequest runs that request and stores its result. getCachedObservable either reads the cache
 * or falls back to that path. cachedRequest and getCachedValue apply the same lookup-then-store
 * pattern to any request under a chosen key.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.domain.dto.DataCache
import com.syrotra.common.presentation.SyrotraCommon
import io.reactivex.Observable
import timber.log.Timber

abstract class CommonCacheRepository<T> : CommonRepository() {

    open val key: String? = null
    open val cachePeriod: Int = 10 * 60 * 1000

    val dataCache: DataCache by lazy {
        SyrotraCommon.INSTANCE!!.dataCache
    }

    protected abstract fun getUpdateRequest(): Observable<*>

    fun getCachedObservable(): Observable<T> =
            if (null == dataCache.get(key, cachePeriod)) {
                getAndUpdateCachedObservable()
            } else {
                dataCache.getObservableForKey(key)
            }

    fun getAndUpdateCachedObservable(): Observable<T> =
            sendRequest()
                    .flatMap { dataCache.getObservableForKey(key) }

    fun getObservableByFlag(isNeedUpdate: Boolean): Observable<T> =
            if (isNeedUpdate) getAndUpdateCachedObservable() else getCachedObservable()

    val syncCachedValue: T?
        get() =
            when (val result = dataCache.get(key, cachePeriod)) {
                is Any -> result as T
                else -> null
            }

    fun sendRequest(): Observable<Unit> =
            getUpdateRequest()
                    .filter { true }
                    .doOnNext {
                        dataCache.updateCache(key, it)
                    }
                    .map {
                        // The response is only stored in the cache; subscribers receive Unit.
                    }

    fun <T> cachedRequest(req: Observable<T>, keyString: String? = key, returnCacheAndUpdate: Boolean = false): Observable<T> {
        Timber.e("cachedRequest keyString: %s", key)
        // Three cases. When a value is cached and returnCacheAndUpdate is set, it emits the cached
        // value and then the request's values, writing each back, the cached one included. When a
        // value is cached without that flag, it emits only the cached value and never subscribes
        // to req. When nothing is cached, it runs req and stores each result.
        return dataCache.get(keyString, cachePeriod)?.let {
            if (returnCacheAndUpdate)
                req.startWith(it as T).doOnNext{
                    dataCache.updateCache(keyString, it)
                }
            else Observable.just(it) as Observable<T>
        } ?: req.doOnNext {
            dataCache.updateCache(keyString, it)
        }
    }

    fun <T> getCachedValue(req: Observable<T>, keyString: String? = key,
                           allowCachedValue: Boolean = true, doOnUpdate: (T) -> T): Observable<T> =
            dataCache.get(keyString, cachePeriod)?.let {
                // A cached value is returned as is, without passing through doOnUpdate.
                if (allowCachedValue) Observable.just(it) as Observable<T>
                else {
                    // clearCache() clears the repository key; the value stored under keyString is
                    // the response before doOnUpdate is applied.
                    clearCache()
                    req.doOnNext { dataCache.updateCache(keyString, it) }.map { it -> doOnUpdate(it) }
                }
            }
                    ?: run {
                        clearCache()
                        req.doOnNext { dataCache.updateCache(keyString, it) }.map { it -> doOnUpdate(it) }
                    }

    fun clearCache() = dataCache.clear(key)
    private fun clearCache(key:String) = dataCache.clear(key)
}
