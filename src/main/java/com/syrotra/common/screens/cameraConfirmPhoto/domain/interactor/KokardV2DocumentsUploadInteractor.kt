/*
 * Uploads a document photo through KokardV2UploadRepository and forwards the request to the
 * inherited sendRequest. The UploadDocumentResponse goes to callback and failures go to
 * errorCallback.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor

import com.syrotra.common.data.api.kyc.documents.UploadDocumentResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.screens.cameraConfirmPhoto.data.KokardV2UploadRepository
import java.io.File

class KokardV2DocumentsUploadInteractor(
    private val repository: KokardV2UploadRepository
) : CommonInteractor() {
    fun uploadKokardDocument(
        file: File,
        documentType: KokardDocumentType?,
        contentType: String,
        callback: JICommonNetworkResponse<UploadDocumentResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // documentType may be null and is passed on without a default, unlike
        // KycDocumentsUploadInteractor, which falls back to SELFIE.
        val observable = repository.uploadPhoto(
            file = file,
            docType = documentType,
            contentType = contentType)
        sendRequest(observable, callback, errorCallback)
    }
}
