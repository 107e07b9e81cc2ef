/*
 * Declares the store for session state: user id, tokens, login, encoded pin, expiry, base URL and
 * caller-named boolean flags, with separate removal of the pin, of the auth tokens and of
 * everything at once.
 */
package com.syrotra.common.data.repo.authStorage

interface AuthStorage {
    fun saveUserId(userId: String?)
    fun saveToken(token: String?)
    fun saveLogin(login: String?)
    fun saveUserPin(encoded: String?)
    fun saveAuthToken(token: String?)
    fun saveRefreshToken(token: String?)
    fun saveExpiresIn(expiresIn: Long)
    fun saveBaseUrl(server: String)
    fun removePin()
    fun clearAuthToken()

    fun resetData()

    fun loadUserId(): String?
    fun loadToken(): String
    fun loadLogin(): String?
    fun loadAuthToken(): String?
    fun loadRefreshToken(): String?
    fun loadBaseUrl(): String

    fun getExpiresIn(): Long
    fun getPin(): String?

    fun hasUserPin(): Boolean
    fun saveBoolean(name: String, status: Boolean)
    fun getBoolean(name: String): Boolean

}
