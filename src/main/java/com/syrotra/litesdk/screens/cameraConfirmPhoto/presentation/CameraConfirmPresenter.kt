/*
 * Handles the step after a photo is taken: it re-encodes the photo file and then uploads it
 * through one of four interactors. setup fills the shared viewModel through
 * CameraConfirmEntity.apply and shows it on the view. uploadPhoto reads apiFlowType,
 * isKycUploading and isPayinSelfie from that viewModel to choose the interactor, so setup must run
 * first. On success, some branches store an imageUrl before calling view.onPhotoUploaded. On
 * failure, every branch goes to onError.
 */
package com.syrotra.litesdk.screens.cameraConfirmPhoto.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.syrotra.litesdk.screens.camera.domain.dto.ApiFlowType
import com.syrotra.litesdk.screens.cameraConfirmPhoto.domain.entity.CameraConfirmEntity
import com.syrotra.litesdk.screens.cameraConfirmPhoto.domain.interactor.KokardDocumentsUploadInteractor
import com.syrotra.litesdk.screens.cameraConfirmPhoto.domain.interactor.KokardV2DocumentsUploadInteractor
import com.syrotra.litesdk.screens.cameraConfirmPhoto.domain.interactor.KycDocumentsUploadInteractor
import com.syrotra.litesdk.screens.common.data.api.kyc.documents.UploadDocumentResponse
import com.syrotra.litesdk.screens.common.domain.dto.ApiError
import com.syrotra.litesdk.screens.common.domain.dto.DocumentType
import com.syrotra.litesdk.screens.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.litesdk.screens.common.domain.dto.JICommonNetworkResponse
import com.syrotra.litesdk.screens.common.domain.dto.KokardDocumentType
import com.syrotra.litesdk.screens.common.domain.dto.UploadKokardDocumentResponse
import com.syrotra.litesdk.screens.common.domain.interactors.CommonInteractor
import com.syrotra.litesdk.screens.common.domain.interactors.PayinDocumentsUploadInteractor
import com.syrotra.litesdk.screens.common.presentation.analytics.AnalyticEvents
import com.syrotra.litesdk.screens.common.presentation.presentors.CommonPresenter

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import okhttp3.ResponseBody

/**
 * CommonPresenter receives three of the four interactors; the payin interactor is held only by
 * this class.
 */
class CameraConfirmPresenter(
    private val kycDocumentsUploadInteractor: KycDocumentsUploadInteractor,
    private val kokardDocumentsUploadInteractor: KokardDocumentsUploadInteractor,
    private val payinDocumentsUploadInteractor: PayinDocumentsUploadInteractor,
    private val kokardV2DocumentsUploadInteractor: KokardV2DocumentsUploadInteractor
) :
    CommonPresenter<CameraConfirmContract.View, CommonInteractor>(
        kycDocumentsUploadInteractor,
        kokardDocumentsUploadInteractor,
        kokardV2DocumentsUploadInteractor
    ),
    CameraConfirmContract.Presenter {

    /**
     * This one instance is written by setup, updated by the success callbacks and passed to the
     * view, so the view sees every change made after an upload.
     */
    override val viewModel = CameraConfirmViewModel()

    override fun setup(
        photoType: Int,
        documentType: DocumentType?,
        kokardDocumentType: KokardDocumentType?,
        docymentNumber: String?,
        isKycUploading: Boolean?,
        isPayinSelfie: Boolean,
        rebillId: Int,
        apiFlowType: ApiFlowType
    ) {
        // Arguments go to CameraConfirmEntity.apply in a different order from this method's own
        // parameters, with isKycUploading placed before docymentNumber, so keep both lists aligned
        // by name when editing.
        CameraConfirmEntity.apply(
            viewModel,
            photoType,
            documentType,
            kokardDocumentType,
            isKycUploading,
            docymentNumber,
            isPayinSelfie,
            rebillId,
            apiFlowType
        )
        // view is nullable, so when no view is attached the refresh is skipped without error.
        view?.updateUI(viewModel)
    }

    override fun uploadPhoto(photoPath: String?) {
        // A null or empty path reports a default ApiError and sends nothing.
        if (photoPath.isNullOrEmpty()) {
            onError(ApiError())
        } else {
            val file = File(photoPath)

            // Re-encode the photo in place as a JPEG at 50% quality before uploading
            val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
            // Decoding finishes and its stream closes before FileOutputStream truncates the same
            // file. If decoding returns null, the original bytes stay as they are and are still
            // uploaded as image/jpeg.
            if (bitmap != null) FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
            }

            // If this check fails, the method returns without calling the view or onError, so the
            // caller gets no result.
            if (file.exists()) {
                when (viewModel.apiFlowType) {
                    // These two flow types always use the V2 interactor, whatever isKycUploading
                    // or isPayinSelfie hold.
                    ApiFlowType.KOKARD_KYC1,
                    ApiFlowType.KOKARD_ESIGNATURE -> {
                        this.kokardV2DocumentsUploadInteractor.uploadKokardDocument(
                            file = file,
                            kokardDocumentType = viewModel.kokardDocumentType,
                            mediaType = "image/jpeg",
                            callback = object :
                                JICommonNetworkResponse<UploadDocumentResponse> {
                                // This branch leaves imageUrl unchanged, so it keeps its earlier
                                // value, which is the empty default unless something set it
                                // before.
                                override fun onResponseSuccess(response: UploadDocumentResponse) {
                                    view?.onPhotoUploaded(viewModel)
                                }
                            },
                            errorCallback = object : JICommonNetworkErrorResponse {
                                override fun onResponseError(e: ApiError) {
                                    onError(e)
                                }
                            }
                        )
                    }
                    else -> {
                        // The checks run in order: KYC first, then non-selfie Kokard, then payin
                        // selfie. For example, a payin selfie with isKycUploading true still takes
                        // the KYC path. A null isKycUploading throws NullPointerException here
                        // before any request is made.
                        if (viewModel.isKycUploading!!) {
                            kycDocumentsUploadInteractor.uploadKycDocument(
                                documentType = viewModel.docymentType,
                                file = file,
                                mediaType = "image/jpeg",
                                callback = object : JICommonNetworkResponse<String> {
                                    // The KYC interactor returns a plain string, and that string
                                    // becomes imageUrl for the view.
                                    override fun onResponseSuccess(s: String) {
                                        viewModel.imageUrl = s
                                        view?.onPhotoUploaded(viewModel)
                                    }
                                },
                                errorCallback = object : JICommonNetworkErrorResponse {
                                    override fun onResponseError(e: ApiError) {
                                        // Only the KYC path sends an analytics event before
                                        // reporting the error.
                                        analyticsPresenter.sendEvent(AnalyticEvents.KYC1_ERROR_TRY_AGAIN)
                                        onError(e)
                                    }
                                })
                        } else if (!viewModel.isPayinSelfie) {
                            // docymentNumber and kokardDocumentType.type are both forced non-null,
                            // so missing values throw before the upload starts.
                            kokardDocumentsUploadInteractor.uploadKokardDocument(
                                file = file,
                                kokardDocumentNumber = viewModel.docymentNumber!!,
                                kokardDocumentType = viewModel.kokardDocumentType?.type!!,
                                mediaType = "image/jpeg",
                                callback = object :
                                    JICommonNetworkResponse<UploadKokardDocumentResponse> {
                                    override fun onResponseSuccess(response: UploadKokardDocumentResponse) {
                                        // If id is null, the safe call still produces a string, so
                                        // imageUrl becomes the literal text "null" and not an
                                        // empty value.
                                        viewModel.imageUrl = response?.id.toString()
                                        view?.onPhotoUploaded(viewModel)
                                    }
                                },
                                errorCallback = object : JICommonNetworkErrorResponse {
                                    // Upload errors are reported to the view for this flow
                                    override fun onResponseError(e: ApiError) {
                                        onError(e)
                                    }
                                })
                        } else {
                            // Only this branch drives the loader itself, and each of its two
                            // callbacks hides the loader before it notifies the view.
                            view?.showLoader()
                            payinDocumentsUploadInteractor.uploadPayinDocument(
                                file,
                                viewModel.rebillId,
                                "image/jpeg",
                                object :
                                    JICommonNetworkResponse<ResponseBody> {
                                    override fun onResponseSuccess(s: ResponseBody) {
                                        view?.hideLoader()
                                        view?.onPhotoUploaded(viewModel)
                                    }
                                }, object :
                                    JICommonNetworkErrorResponse {
                                    override fun onResponseError(e: ApiError) {
                                        view?.hideLoader()
                                        onError(e)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

}
