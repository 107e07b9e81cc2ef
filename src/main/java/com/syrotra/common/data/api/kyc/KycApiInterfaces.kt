/*
 * Declares the Retrofit KYC endpoints with RxJava return types: Observable reads of identity,
 * residence, limits and required documents, four multipart uploads that each carry one file part,
 * and Completable calls that start the flow. Retrofit builds each request from these annotations,
 * and through the RxJava adapter nothing is sent until the returned stream is subscribed. The
 * uploads differ in path and in how they name the document: a single query value, a rebill path
 * id, or separate number and type queries.
 */
package com.syrotra.common.data.api.kyc

import com.syrotra.common.data.api.kyc.documents.KycDocumentsResponse
import com.syrotra.common.data.api.kyc.documents.UploadDocumentResponse
import com.syrotra.common.data.api.kyc.dto.KycPlatform
import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.kyc.ondato.RegisterOndatoIdRequest
import com.syrotra.common.domain.dto.UploadKokardDocumentResponse
import retrofit2.http.Body
import okhttp3.MultipartBody
import retrofit2.http.GET
import okhttp3.ResponseBody
import retrofit2.http.Multipart
import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import io.reactivex.Observable
import retrofit2.http.Query

interface KycApiInterfaces {
    @GET("v1/kyc/identity")
    fun getKycIdentity(): Observable<Kyc1>

    @GET("v1/kyc/residence")
    fun getKycResidence(): Observable<Kyc2>

    @POST("v1/kyc/upload/document")
    @Multipart
    fun uploadKycDocument(
        @Part file: MultipartBody.Part,
        @Query("docType") docType: String
    ): Observable<UploadDocumentResponse>

    /**
     * documentType may be null, and Retrofit leaves a null query parameter out of the URL, so the
     * upload can go without it.
     */
    @POST("v2/card/kyc/document")
    @Multipart
    fun uploadKokardDocument(
        @Part file: MultipartBody.Part,
        @Query("documentType") documentType: String?
    ): Observable<UploadDocumentResponse>

    /**
     * The leading slash resolves this path from the base URL's host root, unlike the relative v1
     * and v2 paths, and rebillId fills the {rebillId} segment.
     */
    @POST("/v1/rebill/{rebillId}/photo")
    @Multipart
    fun uploadDocument(
        @Part file: MultipartBody.Part,
        @Path("rebillId") rebillId: Int
    ): Observable<ResponseBody>

    /**
     * This overload sends the document number and type as separate @Query values beside the file. The
     * only other difference from the rebill overload is its parameter list.
     */
    @POST("/v1/cardorder/upload/document")
    @Multipart
    fun uploadDocument(
        @Part file: MultipartBody.Part,
        @Query("documentNumber") documentNumber: String,
        @Query("documentType") documentType: String
    ): Observable<UploadKokardDocumentResponse>

    @GET("v1/kyc/limits")
    fun getKycLimits(): Observable<KycLimitsResponse>

    /**
     * This overload posts to the same endpoint as the platform overload below but sends no query
     * at all.
     */
    @POST("v2/kyc/start")
    fun startKycIdentity(): Completable

    @GET("v1/kyc/identity/documents")
    fun getKycDocuments(): Observable<KycDocumentsResponse>

    @POST("v2/kyc/start")
    fun startKycIdentity(
        @Query("platform") platform: KycPlatform
    ): Completable

    /**
     * The Ondato id goes as the body, and the platform travels separately as a @Query value.
     */
    @POST("v2/kyc/finished")
    fun finishOndatoKyc1Id(
        @Body registerOndatoIdRequest: RegisterOndatoIdRequest,
        @Query("platform") kycPlatform: KycPlatform
    ): Observable<ResponseBody>
}
