// Stand-in for the locale library's base activity (obfuscated as unnamed.mj): an AppCompatActivity that applies
// the locale stored by hj to its resources before onCreate, and setLanguage(locale) that stores and applies a new one.
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

open class mj : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(hj.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hj.apply(this)
        super.onCreate(savedInstanceState)
    }

    open fun setLanguage(locale: Locale) {
        if (hj.b(this) == locale) return
        hj.g(this, locale)
        recreate()
    }
}
