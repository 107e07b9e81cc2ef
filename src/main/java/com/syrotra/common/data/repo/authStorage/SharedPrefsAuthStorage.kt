/*
 * Persists the AuthStorage data in one SharedPreferences file. Every save opens an editor, writes
 * or removes keys and calls apply(), so reads see the new value at once while the disk write
 * happens in the background. Loads read the same keys with per-key defaults. Reading or writing
 * the pin also logs a masked event through the lazily resolved Firebase adapter.
 */
package com.syrotra.common.data.repo.authStorage

import android.content.SharedPreferences
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.firebase.JIFirebaseAdapter

class SharedPrefsAuthStorage(private val sharedPreferences: SharedPreferences) : AuthStorage {

    override fun saveUserId(userId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_USER_ID, userId)
        editor.apply()
    }

    override fun saveToken(token: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_TOKEN, token)
        editor.apply()
    }

    override fun saveLogin(login: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LOGIN, login)
        editor.apply()
    }

    override fun saveUserPin(encoded: String?) {
        // The pin itself is never sent to analytics
        firebaseAdapter.log("savePin", Pair("pin", if (encoded.isNullOrEmpty()) "" else "***"))
        val editor = sharedPreferences.edit()
        // Storing null removes the key, since SharedPreferences treats a null string that way, so
        // hasUserPin reports false afterwards.
        editor.putString(PIN, encoded)
        editor.apply()
    }

    override fun saveAuthToken(token: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_AUTH_TOKEN, token)
        editor.apply()

    }

    override fun saveRefreshToken(token: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_REFRESH_TOKEN, token)
        editor.apply()
    }

    override fun saveExpiresIn(expiresIn: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(PREF_EXPIRES_IN, expiresIn)
        editor.apply()
    }

    override fun saveBaseUrl(server: String) {
        val editor = sharedPreferences.edit()
        editor.putString(BASE_URL, server)
        editor.apply()
    }

    override fun removePin() {
        val editor = sharedPreferences.edit()
        editor.remove(PIN)
        editor.apply()

    }

    /**
     * Drops only the two token keys; user id, login, pin and expiry stay.
     */
    override fun clearAuthToken() {
        val editor = sharedPreferences.edit()
        editor.remove(PREF_AUTH_TOKEN)
        editor.remove(PREF_REFRESH_TOKEN)
        editor.apply()
    }

    /**
     * Removes identity, tokens and pin, but keeps the refresh token, expiry and base URL;
     * clearAuthToken is the call that drops the refresh token.
     */
    override fun resetData() {
        val editor = sharedPreferences.edit()
        editor.remove(PREF_USER_ID)
        editor.remove(PREF_TOKEN)
        editor.remove(PREF_LOGIN)
        editor.remove(PIN)
        editor.remove(PREF_AUTH_TOKEN)
        editor.apply()
    }

    override fun loadUserId(): String? {
        return sharedPreferences.getString(PREF_USER_ID, null)
    }

    override fun loadToken(): String {
        // The !! throws if no token was ever saved, so call this only after saveToken has stored a
        // value.
        return sharedPreferences.getString(PREF_TOKEN, null)!!
    }

    override fun loadLogin(): String? {
        return sharedPreferences.getString(PREF_LOGIN, null)
    }

    override fun loadAuthToken(): String? {
        // Defaults to an empty string rather than null when no auth token is stored;
        // loadRefreshToken does the same.
        return sharedPreferences.getString(PREF_AUTH_TOKEN, "")
    }

    override fun loadRefreshToken(): String? {
        return sharedPreferences.getString(PREF_REFRESH_TOKEN, "")
    }

    override fun loadBaseUrl(): String {
        // Falls back to a built-in default until saveBaseUrl is called.
        return sharedPreferences.getString(BASE_URL, "https://api.backend.example")!!
    }

    override fun getExpiresIn(): Long {
        // 0 when no expiry has been saved.
        return sharedPreferences.getLong(PREF_EXPIRES_IN, 0L)
    }

    override fun getPin(): String? {
        val res = sharedPreferences.getString(PIN, null)
        // The pin itself is never sent to analytics
        firebaseAdapter.log("getPin", Pair("pin", if (res.isNullOrEmpty()) "" else "***"))
        return res
    }

    override fun hasUserPin(): Boolean {
        // Checks presence only, so a stored empty pin still counts.
        return sharedPreferences.contains(PIN)
    }

    /**
     * Names share the key space with the constants below; a name equal to one of them overwrites
     * that entry.
     */
    override fun saveBoolean(name: String, status: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(name, status)
        editor.apply()
    }

    override fun getBoolean(name: String): Boolean {
        // A flag never saved reads as false.
        return sharedPreferences.getBoolean(name, false)
    }

    /**
     * These strings are the stored key names; renaming one leaves data saved under the old name
     * unreadable.
     */
    companion object {
        private const val PREF_USER_ID = "uuid"
        private const val PREF_TOKEN = "tokenValue"
        private const val PREF_LOGIN = "loginValue"
        private const val PIN = "encryptedPin"
        private const val PREF_AUTH_TOKEN = "tokenAuthValue"
        private const val PREF_REFRESH_TOKEN = "pref_refresh_token"
        private const val PREF_EXPIRES_IN = "pref_expires_in"
        private const val BASE_URL = "baseUrl"
        private const val FIRST_OPEN_APP = "first_Open_app"
    }

    /**
     * Resolved on the first pin save or read. SyrotraCommon.INSTANCE must be set by then, or
     * this throws.
     */
    private val firebaseAdapter: JIFirebaseAdapter by lazy {
        SyrotraCommon.INSTANCE!!.firebaseAdapter
    }

}
