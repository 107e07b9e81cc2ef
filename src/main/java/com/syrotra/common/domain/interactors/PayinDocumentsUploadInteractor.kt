/*
 * Uploads one file as a payin document for a rebill id. The file, id and content type go unchanged
 * to PhotoUploadRepository, and the response body reaches the callback through sendRequest with a
 * required error callback.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.screens.cameraConfirmPhoto.data.PhotoUploadRepository

import java.io.File

import okhttp3.ResponseBody

class PayinDocumentsUploadInteractor(private val repository: PhotoUploadRepository) :
    CommonInteractor() {

    fun uploadPayinDocument(
        file: File,
        rebillId: Int,
        contentType: String,
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse,
    ) {
        sendRequest(repository.uploadPayinPhoto(file, rebillId, contentType), callback, errorCallback)
    }

}
