/*
 * Turns failures into an exception carrying a user-facing message, an HTTP code, an error id and a
 * type string. The Throwable constructor passes the response, or the throwable when there is none,
 * to getApiError. That method picks a localized message by exception kind, and the constructor
 * then copies the result's fields into the new instance.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.R
import com.syrotra.common.presentation.SyrotraCommon
import com.google.gson.Gson
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException
import timber.log.Timber

open class ApiError : Exception {
    var type: String? = null

    @SerializedName("message")
    override var message: String? = ""
        get() {
            // When the stored text is null or empty, the getter returns the localized
            // something-went-wrong string, so reads never come back empty even though the field
            // keeps the raw value.
            return if (field == null || field!!.length == 0) {
                SyrotraCommon.appContext.getResources().getString(R.string.error_something_went_wrong)
            } else field
        }

    @SerializedName("code")
    var code = 0

    @SerializedName("errorId")
    var errorId = 0

    /**
     * While this holds Undefined, a read resolves it from type and stores the result. Since
     * getType never returns Undefined, later changes to type are ignored after the first read.
     */
    var errorType: ApiErrorType = ApiErrorType.Undefined
        get() {
            if (field === ApiErrorType.Undefined) {
                field = ApiErrorType.getType(type)
            }
            return field
        }

    constructor() : this("", "")
    constructor(message: String?) : this("", message)
    constructor(type: String, message: String?) : super() {
        this.type = type
        this.message = message
        errorType = ApiErrorType.getType(type)
    }

    @JvmOverloads
    constructor(exception: Throwable?, response: Any? = null) {
        val apiError = getApiError(response, exception)
        message = apiError.message
        type = apiError.type
        code = apiError.code
        errorId = apiError.errorId
    }

    private fun getApiError(resp: Any?, throwable: Throwable?): ApiError {
        val apiError = ApiError()
        val source: Any? = if (resp == null) throwable else resp
        apiError.message = throwable?.message
        try {
            if (source is HttpException) {
                val response = source.response()
                if (response != null) {
                    // Example: a 404 whose body is {"message":"Not found"} gives code 404 and
                    // message Not found. An empty message in the body still reads as the generic
                    // string through the getter.
                    apiError.code = response.code()
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        apiError.message = Gson().fromJson(
                            errorBody.string(),
                            ApiError::class.java
                        ).message
                    }
                }
            } else if (source is CertificateException
                || source is SSLException
                || source is SSLHandshakeException
            ) {
                apiError.message = SyrotraCommon.getString(R.string.ssl_pinning_exception)
            } else if (source is UnknownHostException
                || source is SocketTimeoutException
            ) {
                apiError.message = SyrotraCommon.getString(R.string.pqrlib_no_connection)
            } else if (source is ConnectException) {
                apiError.message = SyrotraCommon.getString(R.string.pqrlib_connection_refused)
            } else if (throwable?.message.isNullOrEmpty()) {
                apiError.message = SyrotraCommon.getString(R.string.error_something_went_wrong)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return apiError
    }
}
