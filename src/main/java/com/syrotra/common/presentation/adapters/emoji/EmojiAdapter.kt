package com.syrotra.common.presentation.adapters.emoji

import android.content.Context
import com.syrotra.common.R
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.firebase.JIFirebaseAdapter
import androidx.emoji.text.EmojiCompat
import androidx.core.provider.FontRequest
import androidx.emoji.text.FontRequestEmojiCompatConfig

class EmojiAdapter {
    /**
     * @return An emoji compat config which is configured
     * to use the emoji font provider for font downloads
     */
    private fun getDownloadableConfig(applicationContext: Context): EmojiCompat.Config {
        // Read once when the config is built. If SyrotraCommon has no instance at that point,
        // both callbacks below log nothing.
        val firebaseAdapter: JIFirebaseAdapter? = SyrotraCommon.INSTANCE?.firebaseAdapter
        // Authority, package and certificate array must all describe the same font provider. QUERY
        // names the font requested from it.
        val fontRequest = FontRequest(
            PROVIDER_AUTHORITY,
            PROVIDER_PACKAGE,
            QUERY,
            R.array.com_google_android_gms_fonts_certs
        )
        val config = FontRequestEmojiCompatConfig(applicationContext, fontRequest)
        config.setReplaceAll(true)
        config.registerInitCallback(object :
            EmojiCompat.InitCallback() {
            override fun onFailed(throwable: Throwable) {
                firebaseAdapter?.log("EmojiCompat initialization failed")
            }

            override fun onInitialized() {
                firebaseAdapter?.log("EmojiCompat initialized")
            }
        })
        return config
    }

    /**
     * Builds a fresh config on every call.
     */
    fun initEmoji(context: Context) {
        EmojiCompat.init(this.getDownloadableConfig(context))
    }

    companion object {

        private val PROVIDER_AUTHORITY = "com.google.android.gms.fonts"
        private val PROVIDER_PACKAGE = "com.google.android.gms"
        private val QUERY = "Noto Color Emoji Compat"
    }
}
