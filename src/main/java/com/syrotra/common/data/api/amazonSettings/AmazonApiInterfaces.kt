package com.syrotra.common.data.api.amazonSettings

import com.syrotra.common.domain.dto.SettingsData

import retrofit2.http.GET as lh4
import io.reactivex.Observable as z03

interface AmazonApiInterfaces {
    /**
     * Relative path, resolved against the base URL given to the client.
     */
    @lh4("settings")
    fun getAmazonSettings(): z03<SettingsData>
}
