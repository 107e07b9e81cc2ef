/*
 * Wraps a local file as a multipart part named "image" and passes it, with the optional Kokard
 * document type's string, to the KYC API's Kokard upload call. The API's Observable is returned
 * unchanged.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.data

import com.syrotra.common.data.api.kyc.KycApiInterfaces
import com.syrotra.common.data.api.kyc.documents.UploadDocumentResponse
import com.syrotra.common.data.repo.CommonCleanRepository
import com.syrotra.common.domain.dto.KokardDocumentType
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File

class KokardV2UploadRepository(private val api: KycApiInterfaces) : CommonCleanRepository() {

    /**
     * If contentType can't be parsed, toMediaTypeOrNull yields null and the file is sent with no
     * media type. A null docType sends a null type.
     */
    fun uploadPhoto(file: File, docType: KokardDocumentType?, contentType: String): io.reactivex.Observable<UploadDocumentResponse> {
        val requestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("image", file.name, requestBody)

        return api.uploadKokardDocument(body, docType?.getType())
    }

}
