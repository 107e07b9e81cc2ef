/*
 * Configures the photo-confirmation view model for one capture. It records the flow type and hands
 * shared setup to CommonPhotoEntity. It then picks the KYC or Kokard document fields, and the
 * title and description strings, from the photo type and flow. Steps run in a fixed order, so
 * later assignments override earlier ones, and the payin selfie override comes last.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.entity

import com.syrotra.common.R
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmViewModel
import com.syrotra.common.screens.photo.domain.entity.CommonPhotoEntity

object CameraConfirmEntity {
    fun apply(
        viewModel: CameraConfirmViewModel?, photoType: Int, documentType: DocumentType?, kokardDocumentType: KokardDocumentType?,
        isKycUploading: Boolean?, docymentNumber: String?, isPayinSelfie: Boolean, rebillId: Int,
        apiFlowType: ApiFlowType
    ): CameraConfirmViewModel? {

        viewModel?.apply {
            this.apiFlowType = apiFlowType

            // This runs before the local assignments below, so any of these fields it sets are
            // overwritten afterwards.
            CommonPhotoEntity.apply(
                this,
                photoType,
                documentType,
                kokardDocumentType,
                isKycUploading,
                docymentNumber,
                apiFlowType
            )

            this.isKycUploading = isKycUploading
            this.isPayinSelfie = isPayinSelfie

            // isKycUploading must be non-null whenever a view model is given, or !! throws. The
            // KYC branch sets a document type, while the other branch keeps the Kokard type and
            // number.
            if (isKycUploading!!) {
                // Fallback when no type is passed: photo type 10005 gives SELFIE, and any other
                // type, such as 10006, gives PASSPORT_FRONT.
                docymentType = documentType ?: if (photoType == 10005) DocumentType.SELFIE else DocumentType.PASSPORT_FRONT
            } else {
                this.kokardDocumentType = kokardDocumentType
                this.docymentNumber = docymentNumber
            }

            // 10005: selfie, 10006/10009: identity document sides, 10008: residence proof
            when (photoType) {
                10005 -> {
                    if (this.apiFlowType == ApiFlowType.KOKARD_KYC1) {
                        descriptionRes = R.string.card_order_is_the_photo_visible
                    } else {
                        descriptionRes = R.string.a_camera_confirm_selpfie_description
                    }
                }
                10006, 10009 -> {
                    when (this.apiFlowType) {
                        ApiFlowType.KOKARD_KYC1 -> {
                            titleRes = R.string.a_photo_confirm_identity_0_title
                            descriptionRes = R.string.card_order_are_all_the_details
                        }
                        ApiFlowType.KOKARD_ESIGNATURE -> {
                            titleRes = R.string.e_signature_photo
                            descriptionRes = R.string.card_order_are_all_the_details
                        }
                        ApiFlowType.KYC2_RESIDENCE -> {
                            titleRes = R.string.a_photo_confirm_identity_0_title
                            descriptionRes = R.string.a_photo_confirm_id_description
                        }
                        else -> {
                            titleRes = R.string.a_photo_confirm_identity_title
                            descriptionRes = R.string.a_camera_confirm_id_description
                        }
                    }
                }
                // Only the description is set here, so the title keeps its earlier value. Photo
                // types not listed change neither string.
                10008 -> {
                    descriptionRes = R.string.a_camera_confirm_residence_description
                }
            }

            // This comes after the photo-type branch, so it replaces descriptionRes for every
            // photo type. For example, 10005 in KOKARD_KYC1 ends with the buy-crypto confirmation
            // text.
            if (isPayinSelfie) {
                descriptionRes = R.string.buy_crypto_take_selfie_confirmation
                this.rebillId = rebillId
            }
        }

        // Returns the same instance it was given, or null.
        return viewModel
    }
}
