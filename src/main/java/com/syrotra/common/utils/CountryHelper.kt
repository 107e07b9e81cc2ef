/*
 * Resolves the user's country from telephony data, falling back to the default locale.
 */
package com.syrotra.common.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.syrotra.common.presentation.SyrotraCommon
import java.util.Locale

object CountryHelper {

    /**
     * Builds an English-language Locale from the code so the name comes back in English; an empty
     * code falls back to the default locale's country.
     */
    fun getUserCountry(): String {
        val userLocale = getUserCountryCode()
        val locale = if (userLocale.isNullOrEmpty()) {
            Locale("en", Locale.getDefault().country)
        } else {
            Locale("en", userLocale)
        }
        return locale.displayCountry
    }

    /**
     * Tries the SIM ISO code first, then the network ISO code on non-CDMA phones, accepting only
     * two-character values and lowercasing them.
     */
    fun getUserCountryCode(): String {
        try {
            val manager = SyrotraCommon.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            //getSimCountryIso() sim country code
            val simCountry = manager.simCountryIso
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US)
            } else if (manager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA device
                val networkCountry = manager.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US)
                }
            }
        } catch (e: java.lang.Exception) {
        }
        // Reached when no telephony code qualifies or any exception was swallowed; this value is
        // returned as the locale gives it, without lowercasing.
        return Locale.getDefault().country
    }
}
