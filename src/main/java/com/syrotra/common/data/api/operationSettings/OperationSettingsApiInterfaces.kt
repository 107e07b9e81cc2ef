/*
 * A Retrofit GET that fetches the operations catalog as a list of OperationSettingsData, emitted
 * through an RxJava Observable.
 */
package com.syrotra.common.data.api.operationSettings

import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData

import retrofit2.http.GET
import io.reactivex.Observable

interface OperationSettingsApiInterfaces {
    @GET("v1/catalog/operations")
    fun getOperationSettings(): Observable<List<OperationSettingsData>>
}
