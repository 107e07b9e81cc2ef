/*
 * Uploads one document photo with its number, type and content type through the repository. The
 * resulting request goes to the inherited sendRequest with callback for the response and
 * errorCallback for errors.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor

import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.UploadKokardDocumentResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.screens.cameraConfirmPhoto.data.PhotoUploadRepository
import java.io.File

class KokardDocumentsUploadInteractor(
    private val repository: PhotoUploadRepository
) : CommonInteractor() {
    fun uploadKokardDocument(
        file: File,
        documentNumber: String,
        documentType: String,
        contentType: String,
        callback: JICommonNetworkResponse<UploadKokardDocumentResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // All arguments pass through unchanged, with no defaults or mapping added here, so
        // callback gets the repository's UploadKokardDocumentResponse directly.
        val observable = repository.uploadKokardPhoto(
            file = file,
            documentNumber = documentNumber,
            documentType = documentType,
            contentType = contentType)
        sendRequest(observable, callback, errorCallback)
    }
}
