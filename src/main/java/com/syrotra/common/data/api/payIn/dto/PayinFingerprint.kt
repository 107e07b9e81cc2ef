package com.syrotra.common.data.api.payIn.dto

import android.os.Build
import android.util.DisplayMetrics
import com.syrotra.common.presentation.SyrotraCommon
import com.google.gson.annotations.SerializedName as aa2
import java.io.Serializable
import java.util.Locale
import java.util.TimeZone

/**
 * Device details sent in browser-style fields. It must stay Serializable because
 * CardPrepareValidationRequest holds one and is itself Serializable.
 */
class PayinFingerprint(
    @aa2("timezone")
    var timezone: Int,
    @aa2("browserColorDepth")
    var browserColorDepth: Int,
    @aa2("browserLanguage")
    var browserLanguage: String,
    @aa2("browserScreenHeight")
    var browserScreenHeight: Int,
    @aa2("browserScreenWidth")
    var browserScreenWidth: Int,
    @aa2("os")
    var os: String,
    @aa2("browserAcceptHeader")
    var browserAcceptHeader: String,
    @aa2("browserJavascriptEnabled")
    var browserJavascriptEnabled: Boolean,
    @aa2("browserJavaEnabled")
    var browserJavaEnabled: Boolean,
    @aa2("acceptContent")
    var acceptContent: String
) : Serializable {

    companion object {
        fun build(): PayinFingerprint {
            // Needs SyrotraCommon.appContext set before build() is called. Height and width are
            // raw pixels of the current display.
            val displayMetrics: DisplayMetrics = SyrotraCommon.appContext.resources.displayMetrics
            val timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 1000)
            val locale = Locale.getDefault().toString()
            val browserScreenHeight = displayMetrics.heightPixels
            val browserScreenWidth = displayMetrics.widthPixels
            // No separator is added, so release 13 gives "Android13".
            val os = "Android" + Build.VERSION.RELEASE


            // Named and positional arguments are mixed, so reordering constructor parameters
            // breaks these positional ones.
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
