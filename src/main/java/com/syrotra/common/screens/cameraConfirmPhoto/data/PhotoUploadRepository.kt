/*
 * Builds multipart file uploads for three KYC API endpoints. Each method streams the given file as
 * a request body with the supplied content type and wraps it as a form part carrying the file's
 * name. It then returns the API's Observable without subscribing to it. The methods differ only in
 * the part name, the extra arguments and the response type.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.data

import com.syrotra.common.data.api.kyc.KycApiInterfaces
import com.syrotra.common.data.api.kyc.documents.UploadDocumentResponse
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.data.repo.CommonCleanRepository
import com.syrotra.common.domain.dto.UploadKokardDocumentResponse
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import java.io.File

class PhotoUploadRepository(private val api: KycApiInterfaces) : CommonCleanRepository() {

    fun uploadPhoto(file: File, docType: DocumentType, contentType: String): io.reactivex.Observable<UploadDocumentResponse> {
        val requestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("image", file.name, requestBody)
        return api.uploadKycDocument(body, docType.type)
    }

    /**
     * The document number and type strings are forwarded exactly as given, with no checks on them.
     */
    fun uploadKokardPhoto(
        file: File,
        documentNumber: String,
        documentType: String,
        contentType: String
    ): io.reactivex.Observable<UploadKokardDocumentResponse> {
        val requestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("image", file.name, requestBody)
        return api.uploadDocument(body, documentNumber, documentType)
    }

    /**
     * Unlike the other two methods, this form part is named "photo". The rebill id goes to the
     * uploadDocument overload that takes an Int.
     */
    fun uploadPayinPhoto(file: File, rebillId: Int, contentType: String): io.reactivex.Observable<ResponseBody> {
        val requestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("photo", file.name, requestBody)
        return api.uploadDocument(body, rebillId)
    }
}
