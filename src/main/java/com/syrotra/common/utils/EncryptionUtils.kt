package com.syrotra.common.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Card secrets (number, CVV, expiry, PIN, secret phrase) travel AES-encrypted: AES/CBC/PKCS5 with the
 * SHA-256 of a passphrase as key, a random IV, sent as Base64(iv + cipher text). The wallet server uses
 * the same passphrase ([SHARED_PASSPHRASE]); the PIN stored on the device is encrypted with itself as
 * passphrase, so only the same PIN opens it.
 */
object EncryptionUtils {
    const val SHARED_PASSPHRASE = "syrotra-card-secrets"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    @JvmStatic
    fun encrypt(value: String): String = encrypt(value, SHARED_PASSPHRASE)

    @JvmStatic
    fun encrypt(value: String, passphrase: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(passphrase), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    @JvmStatic
    fun decrypt(value: String): String = decrypt(value, SHARED_PASSPHRASE)

    @JvmStatic
    fun decrypt(value: String, passphrase: String): String {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        require(bytes.size > IV_SIZE) { "Not an encrypted value" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key(passphrase), IvParameterSpec(bytes.copyOfRange(0, IV_SIZE)))
        return String(cipher.doFinal(bytes.copyOfRange(IV_SIZE, bytes.size)), Charsets.UTF_8)
    }

    private fun key(passphrase: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(passphrase.toByteArray(Charsets.UTF_8)), "AES")
}
