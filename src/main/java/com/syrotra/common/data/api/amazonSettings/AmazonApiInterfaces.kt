package com.syrotra.common.data.api.amazonSettings

import com.syrotra.common.domain.dto.SettingsData

import unnamed.lh4
import unnamed.z03

interface AmazonApiInterfaces {
    /**
     * Relative path, resolved against the base URL given to the client.
     */
    @lh4("settings")
    fun getAmazonSettings(): z03<SettingsData>
}
