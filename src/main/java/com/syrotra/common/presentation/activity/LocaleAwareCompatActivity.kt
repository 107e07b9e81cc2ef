/*
 * Applies a locale before the activity's own creation. It passes the access type's default locale
 * to hj.f. When access is not FULL_ACCESS and no default language has been stored yet, it stores
 * that locale's language in the private "pref_language" preferences and calls setLanguage. Both
 * preference helpers read and write that one file.
 */
package com.syrotra.common.presentation.activity

import android.content.Context
import android.os.Bundle
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.presentation.SyrotraCommon
import unnamed.hj
import unnamed.mj

open class LocaleAwareCompatActivity : mj() {

    private fun getPreference(context: Context, preference: String, defaultValue: String? = null): String? =
        context.getSharedPreferences(
            PREFERENCE_LANGUAGE, Context.MODE_PRIVATE
        ).getString(
            preference, defaultValue
        )

    private fun setPreference(context: Context, preference: String, value: String) {
        context.getSharedPreferences(
            PREFERENCE_LANGUAGE, Context.MODE_PRIVATE
        ).edit().putString(
            preference, value
        ).apply()
    }

    /**
     * Locale setup and SyrotraCommon.getInstance(this) both run before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        hj.f(this, SyrotraCommon.getInstance(this).accessType().defLocale)

        // This branch runs only while DEFAULT_LANGUAGE is unset. Once the language is stored,
        // later creations skip it, even if the access type changes.
        if (SyrotraCommon.getInstance(this).accessType() != AccessType.FULL_ACCESS &&
            getPreference(this, DEFAULT_LANGUAGE) == null
        ) {
            var defLocale = SyrotraCommon.getInstance(this).accessType().defLocale
            setPreference(this, DEFAULT_LANGUAGE, defLocale.getLanguage())
            setLanguage(defLocale)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val PREFERENCE_LANGUAGE = "pref_language"
        private const val DEFAULT_LANGUAGE = "crpt_def_language"
    }
}
