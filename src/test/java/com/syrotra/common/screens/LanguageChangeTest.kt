/*
 * Switches the SDK to German while an SDK activity is open, then checks the locale the SDK reports
 * and that a second activity, built from the first activity's intent, starts with German
 * resources. Teardown resets the JVM default locale to US for the tests that run later.
 */
package com.syrotra.common.screens

import com.syrotra.common.data.repo.SupportedLanguages
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.litesdk.LiteSdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** B9: the host changes the SDK's language; the current locale and the next SDK screen follow it. */
@RunWith(RobolectricTestRunner::class)
class LanguageChangeTest {
    private val host = LiteSdkHost()

    @After
    fun stop() {
        host.stop()
        Locale.setDefault(Locale.US)
    }

    @Test
    fun changeLanguageAppliesToTheSdkScreens() {
        val first = host.open(Screens.DASHBOARD)
        val sdk = SyrotraCommon.INSTANCE!!
        sdk.changeLanguage(SupportedLanguages.German)
        // The SDK's locale code is upper case, while the Android configuration below uses lower
        // case.
        assertEquals("DE", sdk.getCurrentLocale().code)
        val next = Robolectric.buildActivity(CommonSDKActivity::class.java, first.intent).setup().get()
        assertEquals("de", next.resources.configuration.locales[0].language)
    }
}
