/*
 * Holds attribution values picked from a conversion map, plus the whole map serialized by Gson.
 * Each value is turned into text with toString. Serializable lets the object be put into an Intent
 * or Bundle.
 */
package com.syrotra.common.presentation.analytics.appsFlyer

import com.google.gson.Gson
import java.io.Serializable

class ConversionDto(
    val afChannel: String?,
    val afStatus: String?,
    val compaign: String?,
    val mediaSource: String?,
    val siteId: String?,
    val clickId: String?,
    val json: String?
) : Serializable {
    companion object {
        /**
         * A missing key, or one mapped to null, gives a null field. For example, {"af_status":
         * "Organic", "clickid": 5} yields afStatus "Organic" and clickId "5", leaves every other
         * field null, and keeps both entries in json.
         */
        fun create(map: Map<String, Any?>): ConversionDto {
            return ConversionDto(
                afChannel = map["af_channel"]?.toString(),
                afStatus = map["af_status"]?.toString(),
                compaign = map["campaign"]?.toString(),
                mediaSource = map["media_source"]?.toString(),
                siteId = map["af_siteid"]?.toString(),
                clickId = map["clickid"]?.toString(),
                json = Gson().toJson(map)
            )
        }
    }
}
