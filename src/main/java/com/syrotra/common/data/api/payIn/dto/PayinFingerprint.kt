/*
 * Describes the device for card pay-in requests. The build() factory reads the default time zone
 * and locale, the display size and the Android release, and fills the remaining fields with fixed
 * values. Gson writes each field under its SerializedName key.
 */
package com.syrotra.common.data.api.payIn.dto

import android.os.Build
import android.util.DisplayMetrics
import com.syrotra.common.presentation.SyrotraCommon
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import java.util.TimeZone

class PayinFingerprint(
    @SerializedName("timezone")
    var timezone: Int,
    @SerializedName("browserColorDepth")
    var browserColorDepth: Int,
    @SerializedName("browserLanguage")
    var browserLanguage: String,
    @SerializedName("browserScreenHeight")
    var browserScreenHeight: Int,
    @SerializedName("browserScreenWidth")
    var browserScreenWidth: Int,
    @SerializedName("os")
    var os: String,
    @SerializedName("browserAcceptHeader")
    var browserAcceptHeader: String,
    @SerializedName("browserJavascriptEnabled")
    var browserJavascriptEnabled: Boolean,
    @SerializedName("browserJavaEnabled")
    var browserJavaEnabled: Boolean,
    @SerializedName("acceptContent")
    var acceptContent: String
) : Serializable {

    companion object {
        fun build(): PayinFingerprint {
            // Needs SyrotraCommon.appContext set before build() is called. Height and width are
            // raw pixels of the current display.
            val displayMetrics: DisplayMetrics = SyrotraCommon.appContext.resources.displayMetrics
            // This is the offset at the current instant, so daylight saving counts, converted from
            // milliseconds to minutes. For example, UTC+3 gives 10,800,000 / 60,000 = 180, and
            // zones west of UTC give negative values.
            val timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 1000)
            // Locale.toString joins language and country with an underscore, as in en_US.
            val locale = Locale.getDefault().toString()
            val browserScreenHeight = displayMetrics.heightPixels
            val browserScreenWidth = displayMetrics.widthPixels
            // No separator is added, so release 13 yields Android13.
            val os = "Android" + Build.VERSION.RELEASE


            // The color depth, both enabled flags and the two identical accept strings are fixed
            // values, not read from the device.
            return PayinFingerprint(
                timeZone,
                browserColorDepth = 24,
                locale,
                browserScreenHeight,
                browserScreenWidth,
                os,
                browserAcceptHeader = "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3",
                browserJavascriptEnabled = false,
                browserJavaEnabled = true,
                acceptContent = "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3"
            )
        }
    }
}
