package com.syrotra.common.data.api.kyc

import com.syrotra.common.data.api.kyc.documents.KycDocumentsResponse
import com.syrotra.common.data.api.kyc.documents.UploadDocumentResponse
import com.syrotra.common.data.api.kyc.dto.KycPlatform
import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.kyc.ondato.RegisterOndatoIdRequest
import com.syrotra.common.domain.dto.UploadKokardDocumentResponse
import retrofit2.http.Body as gh4
import okhttp3.MultipartBody as kb4
import retrofit2.http.GET as lh4
import okhttp3.ResponseBody as qb4
import retrofit2.http.Multipart as rh4
import io.reactivex.Completable as s03
import retrofit2.http.POST as uh4
import retrofit2.http.Part as wh4
import retrofit2.http.Path as yh4
import io.reactivex.Observable as z03
import retrofit2.http.Query as zh4

interface KycApiInterfaces {
    @lh4("v1/kyc/identity")
    fun getKycIdentity(): z03<Kyc1>

    @lh4("v1/kyc/residence")
    fun getKycResidence(): z03<Kyc2>

    /**
     * The part key here is docType. The card uploads below use documentType instead.
     */
    @uh4("v1/kyc/upload/document")
    @rh4
    fun uploadKycDocument(
        @wh4 file: kb4.Part,
        @zh4("docType") docType: String
    ): z03<UploadDocumentResponse>

    @uh4("v2/card/kyc/document")
    @rh4
    fun uploadKokardDocument(
        @wh4 file: kb4.Part,
        @zh4("documentType") documentType: String?
    ): z03<UploadDocumentResponse>

    /**
     * This uploadDocument overload puts rebillId into the {rebillId} path segment.
     */
    @uh4("/v1/rebill/{rebillId}/photo")
    @rh4
    fun uploadDocument(
        @wh4 file: kb4.Part,
        @yh4("rebillId") rebillId: Int
    ): z03<qb4>

    /**
     * This overload sends the document number and type as separate zh4 values beside the file. The
     * only other difference from the rebill overload is its parameter list.
     */
    @uh4("/v1/cardorder/upload/document")
    @rh4
    fun uploadDocument(
        @wh4 file: kb4.Part,
        @zh4("documentNumber") documentNumber: String,
        @zh4("documentType") documentType: String
    ): z03<UploadKokardDocumentResponse>

    @lh4("v1/kyc/limits")
    fun getKycLimits(): z03<KycLimitsResponse>

    /**
     * Same path as the overload below, but this one sends no platform.
     */
    @uh4("v2/kyc/start")
    fun startKycIdentity(): s03

    @lh4("v1/kyc/identity/documents")
    fun getKycDocuments(): z03<KycDocumentsResponse>

    @uh4("v2/kyc/start")
    fun startKycIdentity(
        @zh4("platform") platform: KycPlatform
    ): s03

    /**
     * The Ondato id goes as the body, and the platform travels separately as a zh4 value.
     */
    @uh4("v2/kyc/finished")
    fun finishOndatoKyc1Id(
        @gh4 registerOndatoIdRequest: RegisterOndatoIdRequest,
        @zh4("platform") kycPlatform: KycPlatform
    ): z03<qb4>
}
