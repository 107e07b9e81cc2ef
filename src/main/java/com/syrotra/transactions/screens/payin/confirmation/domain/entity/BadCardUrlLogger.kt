/*
 * Reports payment-page URLs and web requests to the Firebase adapter of the shared SyrotraCommon
 * instance. Each method returns quietly when that instance or its adapter is absent. It then
 * writes a breadcrumb log and, when the case calls for it, reports an error whose message is a
 * prefix followed by a Gson JSON dump of one of the nested DTOs. PayCallbackEntity supplies the
 * expected offer URLs and also provides the matching rule used here.
 */
package com.syrotra.transactions.screens.payin.confirmation.domain.entity

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest

import com.syrotra.common.presentation.SyrotraCommon
import com.google.gson.Gson

import java.io.Serializable

internal object BadCardUrlLogger {

    /**
     * Returns early when every expected URL is empty, including when the list itself is empty. The
     * known URLs go into the breadcrumb joined by ":::".
     */
    fun logIfNeed(where: String, url: String, arrayExist: List<String>) {
        val syrotraCommon = SyrotraCommon.INSTANCE ?: return
        val firebaseAdapter = syrotraCommon.firebaseAdapter ?: return
        if (arrayExist.all { it.isEmpty() }) {
            return
        }
        firebaseAdapter.log(
            "redirectUrl",
            "url" to url,
            "where" to where,
            "urls" to arrayExist.joinToString(":::")
        )
        // The "badUrl" error is raised only when the visited URL overlaps none of the expected
        // URLs, using the same two-way substring test as the callback routing.
        arrayExist.any { PayCallbackEntity.isContainsEachOther(it, url) }.let {
            if (!it) {
                val bad = FirebaseBadUrlDto(
                    where = where,
                    url = url,
                    arrayExist = arrayExist
                )
                val json = Gson().toJson(bad)
                firebaseAdapter.logError(Throwable("badUrl$json"))
            }
        }
    }

    /**
     * Unlike logIfNeed, this reports a "longUrl" error whenever a non-empty expected URL exists,
     * and its DTO carries an empty url.
     */
    fun logLongWebView(where: String, url: String, arrayExist: List<String>) {
        val syrotraCommon = SyrotraCommon.INSTANCE ?: return
        val firebaseAdapter = syrotraCommon.firebaseAdapter ?: return
        if (arrayExist.all { it.isEmpty() }) {
            return
        }
        firebaseAdapter.log(
            "redirectUrl",
            "where" to where,
            "urls" to arrayExist.joinToString(":::")
        )
        val bad = FirebaseBadUrlDto(
            where = where,
            url = "",
            arrayExist = arrayExist
        )
        val json = Gson().toJson(bad)
        firebaseAdapter.logError(Throwable("longUrl$json"))
    }

    /**
     * The lint suppression covers the WebResourceRequest getters that need newer API levels. A
     * null request still yields a report: its url becomes the text "null", headers become an empty
     * map and the flags become false.
     */
    @SuppressLint("NewApi")
    fun logRequest(where: String, request: WebResourceRequest?) {
        val syrotraCommon = SyrotraCommon.INSTANCE ?: return
        val firebaseAdapter = syrotraCommon.firebaseAdapter ?: return
        val bad = RequestBadUrlDto(
            where = where,
            url = request?.url.toString(),
            headers = request?.requestHeaders ?: mapOf(),
            isForMainFrame = request?.isForMainFrame ?: false,
            isRedirect = request?.isRedirect ?: false,
            hasGesture = request?.hasGesture() ?: false
        )
        val json = Gson().toJson(bad)
        firebaseAdapter.log("requestRedirect", "data" to json)
        firebaseAdapter.logError(Throwable("logRequest$json"))
    }

    /**
     * Gson serialises these classes by reflection, so the property names become the JSON keys in
     * the error message.
     */
    class FirebaseBadUrlDto(
        val where: String,
        val url: String,
        val arrayExist: List<String>
    ) : Serializable

    class RequestBadUrlDto(
        val where: String,
        val url: String,
        val headers: Map<String, String>,
        val isForMainFrame: Boolean,
        val isRedirect: Boolean,
        val hasGesture: Boolean
    ) : Serializable
}
