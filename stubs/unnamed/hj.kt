// Stand-in for the locale library's static locale store (obfuscated as unnamed.hj): f = set the default locale
// (used until one is chosen), g = choose a locale, b = the locale in force. Kept in SharedPreferences and applied
// to the context's resource configuration.
package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object hj {
    private const val PREFS = "locale_store"
    private const val KEY = "language"
    private var defaultLocale: Locale = Locale.getDefault()

    @JvmStatic
    fun f(context: Context, locale: Locale) {
        defaultLocale = locale
    }

    @JvmStatic
    fun g(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, locale.toLanguageTag()).apply()
        apply(context)
        if (context.applicationContext !== context) apply(context.applicationContext)
    }

    @JvmStatic
    fun b(context: Context): Locale =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
            ?.let { Locale.forLanguageTag(it) } ?: defaultLocale

    @Suppress("DEPRECATION")
    fun apply(context: Context) {
        val locale = b(context)
        Locale.setDefault(locale)
        val res = context.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        res.updateConfiguration(config, res.displayMetrics)
    }

    fun wrap(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(b(context))
        return context.createConfigurationContext(config)
    }
}
