/*
 * Drives the photo-confirmation step. setup fills the shared view model through
 * CameraConfirmEntity and refreshes the view, and uploadPhoto then re-encodes the captured file
 * and sends it through one of four upload interactors. The branch is chosen from the view model's
 * apiFlowType, then isKycUploading, then isPayinSelfie, so setup has to run before uploadPhoto.
 * Each success callback hands the same view model to view.onPhotoUploaded, some after storing the
 * returned image reference in it. Each failure goes to onError.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.syrotra.common.data.api.kyc.documents.UploadDocumentResponse
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.domain.dto.UploadKokardDocumentResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.PayinDocumentsUploadInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType
import com.syrotra.common.screens.cameraConfirmPhoto.domain.entity.CameraConfirmEntity
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KokardDocumentsUploadInteractor
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KokardV2DocumentsUploadInteractor
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KycDocumentsUploadInteractor
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import okhttp3.ResponseBody

/**
 * Only the KYC, Kokard and Kokard v2 interactors are handed to the CommonPresenter constructor,
 * while the payin interactor is held solely as a field of this class.
 */
class CameraConfirmPresenter(
  private val kycDocumentsUploadInteractor: KycDocumentsUploadInteractor,
  private val kokardDocumentsUploadInteractor: KokardDocumentsUploadInteractor,
  private val payinDocumentsUploadInteractor: PayinDocumentsUploadInteractor,
  private val kokardV2DocumentsUploadInteractor: KokardV2DocumentsUploadInteractor
) : CommonPresenter<CameraConfirmContract.View, CommonInteractor>(
  kycDocumentsUploadInteractor, kokardDocumentsUploadInteractor, kokardV2DocumentsUploadInteractor
), CameraConfirmContract.Presenter {

  /**
   * This is the state shared by both calls: setup writes into it, and every upload branch reads
   * its flow, flags and ids and then passes it back to the view.
   */
  override var viewModel: CameraConfirmViewModel = CameraConfirmViewModel()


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
    // The arguments reach CameraConfirmEntity.apply in a different order from this method's
    // parameters, with isKycUploading before docymentNumber.
    CameraConfirmEntity.apply(viewModel, photoType, documentType, kokardDocumentType, isKycUploading, docymentNumber,
                              isPayinSelfie, rebillId, apiFlowType)
    view?.updateUI(viewModel)
  }

  override fun uploadPhoto(photoPath: String?) {
    // A null or empty path is reported as a default ApiError, and nothing is decoded or uploaded.
    if (photoPath.isNullOrEmpty()) {
      onError(ApiError())
      return
    }

    val imageFile = File(photoPath)
    // decodeStream yields null for data it cannot read as an image, and use closes the input
    // stream before any output stream reopens the file.
    val bitmap: Bitmap? = FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) }
    // Opening this stream truncates the file, so the bitmap has to be fully decoded on the line
    // above first, and a file that does not decode is left as it is.
    // Re-encodes the photo as JPEG at quality 50 over the same file, so every branch below uploads
    // the smaller file and can declare "image/jpeg".
    if (bitmap != null) FileOutputStream(imageFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 50, it) }

    // If the file is absent here, the method ends without calling the view or onError.
    if (imageFile.exists()) {
      when (viewModel.apiFlowType) {
        // Both Kokard v2 flows upload with the view model's kokardDocumentType and report success
        // without reading the response body.
        ApiFlowType.KOKARD_KYC1, ApiFlowType.KOKARD_ESIGNATURE -> {
          kokardV2DocumentsUploadInteractor.uploadKokardDocument(imageFile, viewModel.kokardDocumentType, "image/jpeg",
                                                                 object :
                                                                   JICommonNetworkResponse<UploadDocumentResponse> {
                                                                   override fun onResponseSuccess(response: UploadDocumentResponse?) {
                                                                     view?.onPhotoUploaded(viewModel)
                                                                   }
                                                                 }, object : JICommonNetworkErrorResponse {
            override fun onResponseError(e: ApiError) {
              onError(e)
            }
          })

        }

        else -> {
          // Every other flow requires setup to have given isKycUploading a value, because a null
          // throws at this point.
          viewModel.isKycUploading!!.let { isKycUploading ->
            if (isKycUploading) {
              // KYC uploads are sent under the view model's docymentType, and the returned string
              // is kept as imageUrl for the view.
              kycDocumentsUploadInteractor.uploadKycDocument(viewModel.docymentType, imageFile, "image/jpeg",
                                                             object : JICommonNetworkResponse<String> {
                                                               override fun onResponseSuccess(response: String?) {
                                                                 viewModel.imageUrl = response
                                                                 view?.onPhotoUploaded(viewModel)
                                                               }
                                                             }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                  onError(e)
                }
              })

            } else {
              if (viewModel.isPayinSelfie) {
                // Only the payin branch shows a loader, and both of its callbacks hide it before
                // notifying the view or calling onError.
                view?.showLoader()
                payinDocumentsUploadInteractor.uploadPayinDocument(imageFile, viewModel.rebillId, "image/jpeg",
                                                                   object : JICommonNetworkResponse<ResponseBody> {
                                                                     override fun onResponseSuccess(response: ResponseBody?) {
                                                                       view?.hideLoader()
                                                                       view?.onPhotoUploaded(viewModel)
                                                                     }
                                                                   }, object : JICommonNetworkErrorResponse {
                  override fun onResponseError(e: ApiError) {
                    view?.hideLoader()
                    onError(e)
                  }
                })

              } else {

                // This branch needs docymentNumber and kokardDocumentType both set, since either
                // being null throws before the request is made.
                kokardDocumentsUploadInteractor.uploadKokardDocument(imageFile, viewModel.docymentNumber!!,
                                                                     viewModel.kokardDocumentType?.getType()!!, "image/jpeg",
                                                                     object :
                                                                       JICommonNetworkResponse<UploadKokardDocumentResponse> {
                                                                       override fun onResponseSuccess(response: UploadKokardDocumentResponse?) {
                                                                         // A null response gives imageUrl the text "null",
                                                                         // because toString is called on the null-safe
                                                                         // result.
                                                                         viewModel.imageUrl = response?.id.toString()
                                                                         view?.onPhotoUploaded(viewModel)
                                                                       }
                                                                     }, object : JICommonNetworkErrorResponse {
                  override fun onResponseError(e: ApiError) {
                    // Upload errors are passed on to onError
                    onError(e)
                  }
                })
              }
            }
          }
        }
      }
    }
  }
}
