/*
 * Keeps one conversion record as Gson JSON under a single SharedPreferences key. save overwrites
 * the record and get reads it back, returning null until something has been saved.
 */
package com.syrotra.common.presentation.analytics.appsFlyer

import android.content.SharedPreferences
import com.google.gson.Gson

class AppsFlyerStorage(val sharedPreferences: SharedPreferences) {

    fun get(): ConversionDto? {
        val json = sharedPreferences.getString(KEY, null)
        return if (json != null) Gson().fromJson(json, ConversionDto::class.java) else null
    }

    fun save(conversionDto: ConversionDto) {
        val json = Gson().toJson(conversionDto)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putString(KEY, json).apply()
    }


    companion object {
        const val KEY = "AppsFlyerStorage_Conversion_Dto"
    }

}
