/*
 * Uploads a document photo through the repository, reduces the reply to its result string, and
 * forwards that to the inherited sendRequest with the success and error callbacks.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor

import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.screens.cameraConfirmPhoto.data.PhotoUploadRepository
import java.io.File

class KycDocumentsUploadInteractor(
    private val repository: PhotoUploadRepository
) : CommonInteractor() {
    fun uploadKycDocument(
        docType: DocumentType?,
        file: File,
        contentType: String?,
        callback: JICommonNetworkResponse<String>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // A null docType becomes DocumentType.SELFIE and a null contentType becomes an empty
        // string. A null result in the reply is emitted as an empty string, so callback never
        // receives null from this mapping.
        val observable = repository.uploadPhoto(
            file = file,
            docType = docType ?: DocumentType.SELFIE,
            contentType = contentType ?: ""
        )
            .map { it.result ?: "" }
        sendRequest(observable, callback, errorCallback)
    }
}
