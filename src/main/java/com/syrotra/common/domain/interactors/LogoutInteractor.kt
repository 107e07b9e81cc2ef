/*
 * Sends the logout request through sendRequest, and the error callback is required. Success
 * carries only Unit, so the callback receives no data.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.repo.LogoutRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse

import okhttp3.ResponseBody

class LogoutInteractor(private val repository: LogoutRepository) : CommonInteractor() {

    fun logout(callback: JICommonNetworkResponse<Unit>,
               errorCallback: JICommonNetworkErrorResponse) {
        sendRequest(repository.logout(), callback, errorCallback)
    }
}
