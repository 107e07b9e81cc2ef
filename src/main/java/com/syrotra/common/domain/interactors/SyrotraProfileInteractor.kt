/*
 * Sends profile requests for setting the email, resending the code, and enabling or disabling
 * multi-factor authentication, and reports the results through callbacks. Enabling and disabling
 * use a custom observer from getObserver that turns failures into MFA error objects, while the
 * other calls rely on the default handling of sendRequest.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.syrotraProfile.dto.EnableMfaMethodRequest
import com.syrotra.common.data.repo.SyrotraProfileRepository
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CommonErrorObserver
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.MFAErrorResponse
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

class SyrotraProfileInteractor(private val repository: SyrotraProfileRepository) : CommonInteractor() {

    fun setEmail(
        email: String,
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) =
        sendRequest(repository.setEmail(email), callback, errorCallback)

    fun resendCode(
        callback: JICommonNetworkResponse<ResponseBody>
    ) =
        sendRequest(repository.resendEmail(), callback)

    fun enableMFA(
        enable2faRequest: EnableMfaMethodRequest,
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse
    ) =
        sendRequest(
            repository.enable2fa(enable2faRequest),
            callback,
            errorCallback,
            getObserver(callback, errorCallback)
        )

    /**
     * Uses the default observer of sendRequest, so its errors are not turned into MFAErrorResponse
     * here.
     */
    fun disableMFAConfirm(
        confirmationCode: String, callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse
    ) =
        sendRequest(
            repository.disable2faConfirm(confirmationCode),
            callback,
            errorCallback
        )

    fun disableMFA(
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse
    ) =
        sendRequest(
            repository.disable2fa(),
            callback,
            errorCallback,
            getObserver(callback, errorCallback)
        )

    /**
     * Builds the observer for MFA calls; both onNext and onError call onFinishLoading on the base
     * callback before notifying the caller, and onComplete does nothing.
     */
    private fun <T> getObserver(
        callback: JICommonNetworkResponse<T>?,
        errorCallback: JICommonNetworkErrorResponse?
    ):
        CommonErrorObserver<T> =
        object : CommonErrorObserver<T>() {
            // T & Any makes the emitted value non-null, so the callback receives it directly.
            override fun onNext(t: T & Any) {
                getBaseCallback()?.onFinishLoading()
                callback?.onResponseSuccess(t)
            }

            override fun onError(o: Throwable) {
                // HTTP errors carry an MFA error body; other failures are wrapped directly
                val mfaErrorResponse: ApiError? = try {
                    // For an HTTP 403 with a JSON body, the body's fields are parsed into
                    // MFAErrorResponse and code becomes 403; calling string() on the error body
                    // reads and consumes it.
                    if (o is HttpException) {
                        val httpException: HttpException? = o as? HttpException
                        val response: Response<*>? = httpException?.response()
                        val errorBody: ResponseBody? = response?.errorBody()

                        // A null or empty body makes Gson return null, so an empty MFAErrorResponse is used.
                        // In both cases the HTTP status is copied into code.
                        (Gson().fromJson(
                            errorBody?.string(),
                            MFAErrorResponse::class.java
                        ) ?: MFAErrorResponse()).apply { code = response?.code() ?: 0 }
                    } else {
                        // Non-HTTP failures are wrapped with the throwable itself.
                        MFAErrorResponse(o)
                    }
                } catch (e: Exception) {
                    // A body that is not valid JSON makes Gson throw and lands here, so the result
                    // is an empty MFAErrorResponse without the HTTP status copied in.
                    MFAErrorResponse()
                }

                getBaseCallback()?.onFinishLoading()
                errorCallback?.onResponseError(mfaErrorResponse)
            }

            override fun onComplete() {
            }
        }
}
