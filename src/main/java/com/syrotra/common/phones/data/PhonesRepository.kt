/*
 * Keeps a local store of phone numbers, filled either directly or from recent phone transfer or
 * mobile top-up history. updateDatabase fetches the five newest history records of the filter's
 * sub-operation type, inserts each record's phone into PhonesDB, and only then re-emits the
 * response; getAllPhones reads the stored numbers back. The database opens lazily with
 * SyrotraCommon.appContext, so that context must be set before the first database call. All work
 * is deferred inside Rx streams and runs only on subscription.
 */
package com.syrotra.common.phones.data

import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.history.HistoryApiInterfaces
import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.data.repo.CommonCleanRepository
import com.syrotra.common.phones.data.db.PhoneEntity
import com.syrotra.common.phones.data.db.PhonesDB
import com.syrotra.common.presentation.SyrotraCommon

import java.util.concurrent.Callable

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Observable

class PhonesRepository(private val api: HistoryApiInterfaces) : CommonCleanRepository() {
    private val database: PhonesDB by lazy {
        PhonesDB.getInstance(SyrotraCommon.appContext)
    }

    /**
     * Inserts one row per history item in list order; the insert results are dropped by
     * ignoreElements, so the Completable just completes after the last insert, at once for an
     * empty list, or errors on the first failing insert.
     */
    private fun savePhone(items: List<History>, filter: MobileFilter): Completable {
        return Observable.fromIterable(items)
                .map(Function {
                    database.phonesDao().insertPhone(toPhoneEntity(toPhone(it, filter)))
                }
                ).ignoreElements()
    }

    private fun toPhone(phoneEntity: PhoneEntity): String {
        return phoneEntity.phoneNum
    }

    /**
     * A record without the field matching the filter yields an empty string, which savePhone still
     * inserts.
     */
    private fun toPhone(history: History, filter: MobileFilter): String {
        return when (filter) {
            MobileFilter.TRANSFER_PHONE -> history.walletHistoryRecordTransferPhone?.toPhone ?: ""
            MobileFilter.TOPUP_MOBILE -> history.walletHistoryRecordTopUpMobile?.toPhone ?: ""
        }
    }

    private fun toPhoneEntity(phone: String): PhoneEntity {
        // Stamps each row with the current time at the moment of insertion.
        return PhoneEntity(phone, System.currentTimeMillis())
    }

    fun getAllPhones(): Observable<List<String>> {
        return Observable.fromCallable(Callable<List<PhoneEntity>> { database.phonesDao().getPhones() })
                .map(Function {
                    it.map {
                        toPhone(it)
                    }
                }
                )
    }

    fun setPhone(phone: String): Observable<Long> {
        return Observable.fromCallable(Callable<Long> { database.phonesDao().insertPhone(toPhoneEntity(phone)) })
    }

    fun updateDatabase(filter: MobileFilter): Observable<HistoryItem> {
        return api.getHistory(
                offset = 0,
                size = 5,
                assetSymbolFilter = emptyList(),
                opTypeFilter = emptyList(),
                subOpTypeFilter = filter.name
        )
                .flatMap(Function {
                    // andThen delays the response until every insert has finished, so subscribers
                    // see the database already updated.
                    savePhone(it.history, filter).andThen(Observable.just(it))
                }
                )
    }
}
