/*
 * Keeps the session's tokens, login, user id and lock deadline in memory, mirrored to AuthStorage,
 * behind a singleton that must first be built with a storage. The init block reloads the saved
 * values. saveAuthTokenNew, updateData, clearAuthToken and resetData change those values and write
 * them back through saveDataToStorage. authState combines the token, refresh token, PIN and lock
 * deadline to decide whether the user is logged in, must enter a PIN or is logged out. unlock,
 * setLockTimeout and setAuthenticated push that deadline forward.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.data.repo.authStorage.AuthStorage
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.utils.EncryptionUtils
import java.util.Calendar
import java.util.Date
import java.util.UUID

class SyrotraAuth private constructor(private val storage: AuthStorage) {

    /**
     * Deadline until which a PIN-protected session counts as unlocked; it stays null until an
     * unlock or timeout method sets it, and it is never persisted.
     */
    private var shouldLockAt: Date? = null

    var loginValue: String? = null
        private set
    var isNewUser = false

    var tokenValue: String? = null
        private set
    var refreshTokenValue: String? = null
        private set
    var expiresIn: Long = 0
    /**
     * Persisted under PREF_PERSISTENT; the PIN branch of authState returns LOGGED_IN only while
     * this is true.
     */
    private var isAuthenticated = false
    var userIdValue: String? = null
        private set

    var shouldLongLock: Boolean = false
    var disableLock: Boolean = false

    /**
     * Yields an empty string when no PIN is stored, which authState treats as having no PIN.
     */
    val pin: String
        get() = storage.getPin() ?: ""

    var lastUpdated : Long = 0

    init {
        isAuthenticated = storage.getBoolean(PREF_PERSISTENT)
        loginValue = storage.loadLogin()
        storage.loadAuthToken()?.let {
            tokenValue = it
        }
        storage.loadRefreshToken()?.let { refreshTokenValue = it }
        expiresIn = storage.getExpiresIn()
        // Depends on tokenValue being loaded above; logged-in users keep their stored id, while
        // all others get a fresh random UUID on each construction.
        userIdValue = if (isLoggedIn()) storage.loadUserId() else generateNewUserId()
    }

    fun isLoggedIn(): Boolean {
        return !tokenValue.isNullOrEmpty()
    }

    val authState: AuthState get() {
        // Fails if SyrotraCommon.INSTANCE has not been set. Without a forced PIN policy, any
        // non-empty access token gives LOGGED_IN with no lock check.
        val forcePinPolicy = SyrotraCommon.INSTANCE!!.buildConfig.isPinRequired()
        return if (!forcePinPolicy && isLoggedIn())
            AuthState.LOGGED_IN
        else if (!refreshTokenValue.isNullOrEmpty() && pin.isNotEmpty())
            // Unlocked only while authenticated and either locking is disabled or the deadline is
            // still ahead; for example, unlock at time t gives LOGGED_IN until t plus 3 minutes.
            if ((disableLock || shouldLockAt?.after(Calendar.getInstance().time) == true) && isAuthenticated) {
                AuthState.LOGGED_IN
            } else {
                // The lock has expired, so the authenticated flag is dropped and persisted so that
                // stored state matches.
                if (isAuthenticated) {
                    isAuthenticated = false
                    saveDataToStorage()
                }
                AuthState.NEED_ENTER_PIN
            }
        else
            AuthState.LOGGED_OUT
    }

    enum class AuthState {
        LOGGED_OUT, NEED_ENTER_PIN, LOGGED_IN
    }

    fun needUpdateToken(): Boolean {
        // Without a refresh token there is nothing to refresh; expiresIn is an absolute epoch-ms
        // deadline, not a duration.
        if (refreshTokenValue.isNullOrEmpty()) return false

        val current = System.currentTimeMillis()
        return current > expiresIn
    }

    fun savePin(pin: String?) {
        // The PIN is passed as both arguments to encrypt, and a null PIN becomes an empty string.
        val encryptedPin = EncryptionUtils.encrypt(pin ?: "", pin ?: "")
        storage.saveUserPin(encryptedPin)
    }

    fun removePin() {
        storage.removePin()
    }

    fun hasUserPin(): Boolean {
        return storage.hasUserPin()
    }

    fun resetData() {
        refreshTokenValue = null
        tokenValue = null
        loginValue = null
        isAuthenticated = false
        expiresIn = 0
        // Cleared fields are saved first, then storage.resetData runs, and only afterwards is a
        // new user id made, in memory only.
        saveDataToStorage()
        storage.resetData()
        userIdValue = generateNewUserId()
    }

    fun clearAuthToken() {
        tokenValue = null
        refreshTokenValue = null
        expiresIn = 0
        isAuthenticated = false
        // Unlike resetData, this keeps the login and user id but removes the stored PIN.
        removePin()
        saveDataToStorage()
    }

    private fun saveDataToStorage() {
        storage.saveUserId(userIdValue)
        storage.saveAuthToken(tokenValue)
        storage.saveRefreshToken(refreshTokenValue)
        storage.saveToken(tokenValue)
        storage.saveLogin(loginValue)
        storage.saveExpiresIn(expiresIn)
        storage.saveBoolean(PREF_PERSISTENT, isAuthenticated)
    }

    fun saveAuthTokenNew(tokenAuthValue: String?, refreshToken: String?, expiresIn: String?, stayLoggedIn: Boolean = false) {
        this.expiresIn = 0
        // A missing or non-numeric expiry falls back to 3600 seconds.
        val expiresInLong: Long = expiresIn?.toLongOrNull() ?: 3600
        // The deadline is set ten seconds early: an expiry of 3600 gives now plus 3,590,000 ms.
        this.expiresIn = System.currentTimeMillis() + expiresInLong * 1000 - 10 * 1000
        refreshTokenValue = refreshToken
        lastUpdated = System.currentTimeMillis()
        // Null or empty tokens are kept as they are, so isLoggedIn stays false; others get the
        // Bearer prefix.
        tokenValue = if (tokenAuthValue.isNullOrEmpty()) tokenAuthValue else "Bearer $tokenAuthValue"
        // Without stayLoggedIn, setAuthenticated must run before the PIN branch of authState can
        // report LOGGED_IN.
        if (!stayLoggedIn)
            isAuthenticated = false
        saveDataToStorage()
    }

    fun unlock() {
        shouldLockAt = Calendar.getInstance().let {
            it.timeInMillis += LOCK_TIMEOUT_IN_MILLIS
            Date(it.timeInMillis)
        }
    }

    fun setLockTimeout() {
        // Does nothing when no access token is held.
        if (isLoggedIn()) {
            // A long lock applies once: it grants five minutes, then falls back to the
            // three-minute default.
            if (shouldLongLock) {
                shouldLongLock = false
                shouldLockAt = Calendar.getInstance().let {
                    it.timeInMillis += LOCK_TIMEOUT_IN_MILLIS_LONG
                    Date(it.timeInMillis)
                }
            } else {
                shouldLockAt = Calendar.getInstance().let {
                    it.timeInMillis += LOCK_TIMEOUT_IN_MILLIS
                    Date(it.timeInMillis)
                }
            }
        }
    }

    fun unlockInfinitly() {
        shouldLockAt = Calendar.getInstance().let {
            // Pushes the deadline 9,999,999,999 ms ahead, about 115 days.
            it.timeInMillis += DISABLE_LOCK_TIMEOUT_IN_MILLIS_LONG
            Date(it.timeInMillis)
        }
    }

    fun setAuthenticated() {
        unlockInfinitly()
        isAuthenticated = true
        saveDataToStorage()
    }

    fun updateData(newAuthToken: String) {
        tokenValue = newAuthToken
        // The new token is persisted only while authenticated; otherwise it lives in memory only.
        if (isAuthenticated)
            saveDataToStorage()
    }

    fun saveLogin(loginValue: String?) {
        this.loginValue = loginValue
        storage.saveLogin(loginValue)
    }

    companion object {
        private const val DISABLE_LOCK_TIMEOUT_IN_MILLIS_LONG = 9999999999L
        private const val LOCK_TIMEOUT_IN_MILLIS = 3 * 60 * 1000L
        private const val LOCK_TIMEOUT_IN_MILLIS_LONG = 5 * 60 * 1000L

        private const val PREF_PERSISTENT = "pref_persistent"

        @Volatile
        private var INSTANCE: SyrotraAuth? = null

        private fun generateNewUserId(): String {
            return UUID.randomUUID().toString()
        }

        /**
         * Returns null until the storage overload has run once.
         */
        fun getInstance(): SyrotraAuth? = INSTANCE

        fun getInstance(storage: AuthStorage): SyrotraAuth? {
            // The second null check inside synchronized stops two threads from each building an
            // instance; storages passed in later calls are ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SyrotraAuth(storage).also {
                    INSTANCE = it
                }
            }
        }
    }
}
