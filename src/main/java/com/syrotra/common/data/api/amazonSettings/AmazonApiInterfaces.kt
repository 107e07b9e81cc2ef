/*
 * A single GET of the settings path, relative to the client's base URL, emitting SettingsData.
 */
package com.syrotra.common.data.api.amazonSettings

import com.syrotra.common.domain.dto.SettingsData

import retrofit2.http.GET
import io.reactivex.Observable

interface AmazonApiInterfaces {
    @GET("settings")
    fun getAmazonSettings(): Observable<SettingsData>
}
