/*
 * Builds a signature for Amazon S3 query-string style requests. It computes an HMAC-SHA1 over the
 * verb, content type, expiry and resource, keyed with the given secret and Base64-encoded. The
 * result is returned together with the expiry, in seconds since the epoch, that went into it.
 */
package com.syrotra.common.data.api

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class AwsSignature private constructor(val signature: String, val expiryDate: Long) {

    companion object {

        const val BASE_URL = "https://s3-us-west-1.amazonaws.com/"

        @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class, InvalidKeyException::class)
        fun newInstance(httpVerb: String,
                        contentType: String?,
                        resource: String,
                        secret: String): AwsSignature {

            val ct = if (contentType.isNullOrEmpty()) "" else contentType
            val expiryDate = calculateExDate()

            // The empty second line stands for the unused content MD5; a null or empty content
            // type likewise leaves its line empty.
            val toSign = "$httpVerb\n\n$ct\n$expiryDate\n$resource"

            val hmac = Mac.getInstance("HmacSHA1")
            val key = secret.toByteArray(Charset.forName("UTF-8"))
            val secretKey = SecretKeySpec(key, "HmacSHA1")
            hmac.init(secretKey)
            val digest = hmac.doFinal(toSign.toByteArray(Charset.forName("UTF-8")))
            var signature = Base64.encodeToString(digest, 0)
            // Base64 flag 0 breaks lines, so newlines are stripped; a 20-byte SHA-1 digest gives
            // one 28-character string.
            signature = signature.replace("\n".toRegex(), "")
            return AwsSignature(signature, expiryDate)
        }

        /**
         * Seconds from the epoch to the same moment one year ahead.
         */
        private fun calculateExDate(): Long {
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + 1)

            val calendar = Calendar.getInstance()
            calendar.set(1970, 0, 1, 0, 0, 0)

            return (cal.timeInMillis - calendar.timeInMillis) / 1000
        }

    }

}
