/*
 * Supplies Amazon storage settings through the inherited cache under the key amazon_settings and
 * uploads a file to the configured bucket with a signed PUT. The upload signs the method, content
 * type, path and secret with AwsSignature. It then sends the access key, signature and expiry
 * along with the file body. On completion it turns the result into the public address of the
 * stored object.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.AwsSignature
import com.syrotra.common.data.api.amazonSettings.AmazonApiInterfaces
import com.syrotra.common.data.api.photoUpload.PhotoUploadApiInterfaces
import com.syrotra.common.domain.dto.AmazonSettings
import com.syrotra.common.domain.dto.SettingsData

import java.io.File
import java.util.concurrent.Callable

import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import io.reactivex.Observable

class PhotoUploadRepository(
    private val api: PhotoUploadApiInterfaces,
    private val apiAmazonSettings: AmazonApiInterfaces
) : CommonCacheRepository<SettingsData>() {
    override val key: String = "amazon_settings"
    override fun getUpdateRequest(): Observable<*> =
        apiAmazonSettings.getAmazonSettings()

    fun getAmazonSettings(): Observable<SettingsData> {
        return cachedRequest<SettingsData>(
            apiAmazonSettings.getAmazonSettings(),
            key
        )
    }

    fun uploadToAmazon(
        file: File,
        amazonSettings: AmazonSettings,
        filename: String,
        contentType: String
    ): Single<String> {
        // An unrecognised contentType yields a null media type, yet the raw string is still signed
        // and passed to the API call.
        val fileRequestBody = file.asRequestBody(contentType.toMediaTypeOrNull())

        // Example: bucket b and filename x.jpg give /b/x.jpg, which is both the signed path and
        // the upload path. The returned address is amazon_source followed by b/x.jpg.
        val path = "/${amazonSettings.bucket}/$filename"

        val method = "PUT"
        // A signing failure comes back as a failed Single instead of being thrown to the caller.
        val signature = try {
            val token = AwsSignature.newInstance(
                method,
                contentType,
                path,
                amazonSettings.secret
            )
            token
        } catch (e: Throwable) {
            return Single.error(e)
        }

        return api.uploadToAmazon(
            path,
            contentType,
            amazonSettings.access,
            signature.signature,
            signature.expiryDate,
            fileRequestBody
        ).toSingle(Callable {
            "$amazon_source${amazonSettings.bucket}/$filename"
        })
    }

    companion object {
        private const val amazon_source = "https://s3-us-west-1.amazonaws.com/"
    }
}
