/*
 * Registers an Ondato identification ID with the backend through either the common KYC1 endpoint
 * or the Walletto endpoint. Each method wraps the ID in a RegisterOndatoIdRequest, gets the call
 * from OndatoRepository and passes it to the inherited sendRequest with the caller's callbacks.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.interactor

import com.syrotra.common.data.api.kyc.ondato.RegisterOndatoIdRequest
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.data.OndatoRepository
import okhttp3.ResponseBody

class RegisterOnDatoIdentificationIdInteractor(private val repository: OndatoRepository) :
    CommonInteractor() {

    fun registerOndatoIdentificationId(
        id: String?,
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        // The ID can be null and goes into the request without a check. When the caller supplies
        // no errorCallback, sendRequest receives null for it.
        sendRequest(
            repository.registerKyc1IdentificationId(RegisterOndatoIdRequest(id)),
            callback, errorCallback
        )
    }

    fun registerOndatoKycWallettoIdentificationId(
        id: String?,
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        // Works like the method above but builds the call for the Walletto endpoint.
        sendRequest(
            repository.registerKycWallettoIdentificationId(RegisterOndatoIdRequest(id)),
            callback, errorCallback
        )
    }
}
