/*
 * Forwards profile actions (setting or resending the email, and enabling or disabling a second
 * factor) to the API without caching, returning each raw ResponseBody.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.syrotraProfile.SyrotraProfileApiInterfaces
import com.syrotra.common.data.api.syrotraProfile.dto.EnableMfaMethodRequest
import com.syrotra.common.data.api.syrotraProfile.dto.SetEmailRequest
import io.reactivex.Observable
import okhttp3.ResponseBody

class SyrotraProfileRepository(val api: SyrotraProfileApiInterfaces) : CommonCleanRepository() {
    fun setEmail(email: String): Observable<ResponseBody> =
            api.setEmail(SetEmailRequest(email))

    fun resendEmail(): Observable<ResponseBody> =
            api.resendEmail()

    fun enable2fa(enable2faRequest: EnableMfaMethodRequest): Observable<ResponseBody> =
            api.enableMfaMethod(enable2faRequest)


    fun disable2fa(): Observable<ResponseBody> =
            api.disableMfaMethod()


    /**
     * The confirmation code is passed unchanged, in a request separate from disable2fa.
     */
    fun disable2faConfirm(confirmationCode: String): Observable<ResponseBody> =
            api.disableMfaMethodConfirm(confirmationCode)
}
