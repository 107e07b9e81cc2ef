/*
 * Keeps an in-memory key-value store with a write timestamp for each key. After every write or
 * clear it pushes the whole map through an RxJava BehaviorSubject. Readers either poll with get,
 * passing a freshness window in milliseconds, or subscribe through getObservableForKey. Stale
 * entries are removed only when get finds them expired.
 */
package com.syrotra.common.domain.dto

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class DataCache {

    companion object {
        const val CURRENCY = "currency"
        const val QUOTES = "quotes"
        const val PROFILE = "profile"
        const val LOYALTY = "loyalty"
        const val CARD_HISTORY = "card_history"
        const val OPERATION_SETTINGS = "operation_settings"
        const val AMAZON_SETTINGS = "amazon_settings"
        const val WALLETS = "allWallets"
        const val KYC_LIMITS = "kyc_limits"
        const val KYC1 = "KYC1"
        const val KYC2 = "KYC2"
        const val KOKARD_KYC0 = "kokard_kyc0"
        const val NEWS = "news"
        const val FAQ = "FAQ"
        const val INVITED_FRIENDS = "invited_friends"
        const val ONBOARDING_SETTINGS = "onboarding_settigns"
        const val KOKARD_SERVER_COUNTRIES = "kokard_server_countries"
        const val SERVER_COUNTRIES = "server_countries"
        const val KOKARD_SEQURITY_QUESTIONS = "kokard_sequrity_questions"
        const val KOKARD_OCCUPATIONS = "kokard_occupations"
        const val WALLETTO_ORDER_ADDRESS = "walletto_ORDER_address"

        const val PREORDER_STATUS = "preorder_status"

        /**
         * Both periods are in milliseconds, matching the System.currentTimeMillis arithmetic in
         * the age checks.
         */
        const val MAX_SAVE_PERIOD = 10 * 60 * 1000 // 10 min
        const val DAY_SAVE_PERIOD = 24 * 60 * 60 * 1000 // 24 hours
    }

    /**
     * Each emission passes the same live map instance, so subscribers read the current contents
     * rather than a snapshot, and late subscribers receive the latest map.
     */
    private val subject: BehaviorSubject<ConcurrentHashMap<String, Any>> = BehaviorSubject.create()
    private val cache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val cacheTime: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    private fun publishSubject() {
        subject.onNext(cache)
    }

    fun clear(key: String?) {
        if (key == null || key.isEmpty()) {
            return
        }

        cache.remove(key)
        cacheTime.remove(key)
        publishSubject()
    }

    /**
     * Returns the value only while isEmpty reports it fresh; otherwise it removes both entries
     * without publishing, so observers are not notified of this eviction.
     */
    fun get(key: String?, saveTimeout: Int): Any? {
        if (!isEmpty(key, saveTimeout)) {
            return cache[key]
        }
        if (key != null) {
            cache.remove(key)
            cacheTime.remove(key)
        }
        return null
    }

    /**
     * Re-emits whenever the map is published and the key is present, skipping values equal to the
     * previous one; the cast to T is unchecked, so a mismatch only surfaces where the value is
     * used.
     */
    fun <T> getObservableForKey(key: String?): Observable<T> {
        return if (key == null) {
            Observable.empty()
        } else {
            subject
                .filter { (it[key] != null) }
                .map { it[key] as T }
                .distinctUntilChanged()
        }
    }

    /**
     * An entry counts as fresh while its age does not exceed saveTimeout: stored at time 1000 with
     * a timeout of 600000, it is still present at 601000 and empty at 601001.
     */
    fun isEmpty(key: String?, saveTimeout: Int): Boolean {
        if (key == null || key.isEmpty()) {
            return true
        } else if (cacheTime.containsKey(key)) {
            if (cache.containsKey(key)) {
                return System.currentTimeMillis() - cacheTime[key]!! > saveTimeout
            }
        } else if (cache.containsKey(key)) {
            return false
        }

        return true
    }

    /**
     * Unlike isEmpty, this looks only at the timestamp, so a null or absent key reports true.
     */
    fun needUpdate(key: String?, saveTimeout: Int): Boolean {
        return if (key != null && cacheTime.containsKey(key)) {
            System.currentTimeMillis() - cacheTime[key]!! > saveTimeout
        } else {
            true
        }
    }

    fun updateCache(key: String?, data: Any?) {
        if (key == null || key.isEmpty()) {
            return
        }

        // A null value acts as removal, and the observable for that key then emits nothing until
        // the key is set again.
        if (data == null) {
            cache.remove(key)
            cacheTime.remove(key)
        } else {
            cache[key] = data
            cacheTime[key] = System.currentTimeMillis()
        }

        publishSubject()
    }

    fun clear() {
        cache.clear()
        cacheTime.clear()

        publishSubject()
    }
}
