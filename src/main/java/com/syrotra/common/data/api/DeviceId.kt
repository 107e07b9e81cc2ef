/*
 * Produces a per-device identifier once and caches it for the process; get is synchronized, so
 * concurrent first callers generate it only once.
 */
package com.syrotra.common.data.api

import android.os.Build
import android.provider.Settings
import com.syrotra.common.presentation.SyrotraCommon
import java.util.UUID

object DeviceId {
    private var deviceId: String = ""

    @Synchronized
    fun get(): String {
        if (deviceId.isEmpty()) {
            generateDeviceId()
        }
        return deviceId
    }


    private fun generateDeviceId() {
        // Prefix built from the lengths of build properties
        var m_szDevIDShort = "35" +
                Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.BOARD.length % 10 +
                Build.DEVICE.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10

        var serial: String? = ""
        try {
            serial = Settings.Secure.getString(SyrotraCommon.appContext.contentResolver,
                    Settings.Secure.ANDROID_ID)
        } catch (exception: Exception) {
        }

        // A null or empty ANDROID_ID, including one from a failed lookup, triggers the serial
        // read; exceptions in either read are ignored and leave serial as it was.
        if (serial.isNullOrEmpty()) {
            // Fall back to the hardware serial
            try {
                serial = Build::class.java.getField("SERIAL").get(null).toString()
            } catch (exception: Exception) {
            }

        }

        // The prefix hash fills the high 64 bits and the serial hash the low 64, each int
        // sign-extended to a long; a null serial gives 0 there.
        deviceId = UUID((m_szDevIDShort.hashCode()).toLong(), serial?.hashCode()?.toLong() ?: 0L).toString()
    }
}
