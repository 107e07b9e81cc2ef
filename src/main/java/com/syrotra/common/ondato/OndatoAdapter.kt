/*
 * Starts an Ondato identity verification flow with one of two credential sets read from string
 * resources. startKyc1Identification picks a config by the OndatoCredentials value, initializes
 * Ondato with it and then starts identification, reporting results to the caller's listener. Both
 * configs come from one shared builder that hides the splash screen, turns off recording, ignores
 * liveness and verification errors, uses English and takes its mode from a single companion field.
 * The companion holds no other state, so every call builds a fresh config.
 */
package com.syrotra.common.ondato

import android.content.Context

import com.syrotra.common.R
import com.syrotra.common.presentation.SyrotraCommon
import com.kyc.ondato.Ondato
import com.kyc.ondato.OndatoConfig
import com.kyc.ondato.enums.Language

class OndatoAdapter {
    fun startKyc1Identification(context: Context, credentials: OndatoCredentials, callback: (Ondato.ResultListener)) {
        // The when covers both enum values, so adding a credential kind forces a new branch here.
        val config = when (credentials) {
            OndatoCredentials.Common -> getConfigCommonKyc1()
            OndatoCredentials.Walletto -> getConfigWallettoKyc()
        }

        // Initialization comes first so the identification flow runs with the credentials just
        // selected.
        Ondato.init(config)
        Ondato.starIdentification(context, callback)
    }

    enum class OndatoCredentials {
        Common,
        Walletto
    }

    companion object {
        /**
         * Shared by both configs through getBuilder; it starts as LIVE.
         */
        private var mode = OndatoConfig.Mode.LIVE

        private fun getConfigCommonKyc1(): OndatoConfig {
            return getBuilder()
                    .setCredentials(getUserNameCommonKyc1(), getPasswordCommonKyc1())
                    .build()
        }

        private fun getConfigWallettoKyc(): OndatoConfig {
            return getBuilder()
                    .setCredentials(getUserNameWallettoKyc(), getPasswordWallettoKyc())
                    .build()
        }

        /**
         * Returns a new builder on each call, so credentials set for one kind never carry over to
         * the other.
         */
        private fun getBuilder() = OndatoConfig.Builder()
                .showSplashScreen(false)
                .recordProcess(false)
                .ignoreLivenessError(true)
                .ignoreVerificationErrors(true)
                .setMode(mode)
                .setLanguage(Language.English)

        /**
         * Usernames and passwords are read from string resources through SyrotraCommon.
         */
        private fun getPasswordCommonKyc1() = SyrotraCommon.getString(R.string.ondato_kyc1_password_prod)
        private fun getPasswordWallettoKyc() = SyrotraCommon.getString(R.string.ondato_kyc_walletto_password_prod)
        private fun getUserNameCommonKyc1() = SyrotraCommon.getString(R.string.ondato_kyc1_username)
        private fun getUserNameWallettoKyc() = SyrotraCommon.getString(R.string.ondato_kyc_walletto_username)
    }
}
