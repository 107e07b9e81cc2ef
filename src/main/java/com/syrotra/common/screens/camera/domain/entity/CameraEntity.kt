/*
 * Sets a camera view model's title, description and description color from the photo type, flow
 * type and document type. CommonPhotoEntity.apply fills the shared fields first. Then a branch on
 * the photo type overrides them using the model's own apiFlowType. After that, the payin flag
 * overrides the description, and the Kokard document type overrides it last, so the last matching
 * rule wins. A null model is returned as null and nothing is set.
 */
package com.syrotra.common.screens.camera.domain.entity

import com.syrotra.common.R
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType
import com.syrotra.common.screens.camera.presentation.CameraViewModel
import com.syrotra.common.screens.photo.domain.entity.CommonPhotoEntity

object CameraEntity {
    fun apply(
        viewModel: CameraViewModel?,
        photoType: Int,
        documentType: DocumentType?,
        kokardDocumentType: KokardDocumentType? = null,
        documentNumber: String? = "",
        isKycUploading: Boolean? = true,
        isPayinKyc: Boolean = false,
        apiFlowType: ApiFlowType = ApiFlowType.UNDEFINED
    ): CameraViewModel? {
        // With a null viewModel this whole block is skipped, and inside it bare names refer to the
        // model's fields.
        viewModel?.apply {
            CommonPhotoEntity.apply(
                this,
                photoType,
                documentType,
                kokardDocumentType,
                isKycUploading,
                documentNumber,
                apiFlowType
            )
            // Photo types not listed here keep whatever CommonPhotoEntity.apply set.
            when (photoType) {
                10005 -> {
                    // This reads the model's apiFlowType after CommonPhotoEntity.apply has run,
                    // not the parameter of the same name.
                    when (this.apiFlowType) {
                        ApiFlowType.KOKARD_KYC1 -> {
                            descriptionTextColorRes = R.color.white
                            descriptionRes = R.string.card_order_selfie_and_document
                        }
                        else -> descriptionRes = R.string.a_photo_confirm_selpfie_description
                    }
                }
                // Photo types 10006 and 10009 share the same flow-dependent titles and
                // descriptions.
                10006, 10009 -> {
                    when (this.apiFlowType) {
                        ApiFlowType.KOKARD_KYC1 -> {
                            descriptionTextColorRes = R.color.white
                            titleRes = R.string.a_photo_confirm_identity_0_title
                            descriptionRes = R.string.card_order_take_photo_description
                        }
                        ApiFlowType.KOKARD_ESIGNATURE -> {
                            descriptionTextColorRes = R.color.white
                            titleRes = R.string.e_signature_photo
                            descriptionRes = R.string.a_camera_selpfie_kokard_description
                        }
                        // Unlike the Kokard branches, this one leaves the description color as it
                        // was.
                        ApiFlowType.KYC2_RESIDENCE -> {
                            titleRes = R.string.a_photo_confirm_identity_0_title
                            descriptionRes = R.string.a_camera_residence_description
                        }
                        else -> {
                            titleRes = R.string.a_photo_confirm_identity_title
                            descriptionRes = R.string.a_photo_confirm_id_description
                        }
                    }
                }
                10008 -> {
                    descriptionRes = R.string.a_camera_residence_description
                }
            }
            // Because this runs after the photo-type branch, it replaces any description set
            // above: for example, type 10008 with isPayinKyc true ends with
            // buy_crypto_take_selfie_description.
            if (isPayinKyc) {
                descriptionRes = com.syrotra.common.R.string.buy_crypto_take_selfie_description
            }
            // This is checked last, so SPECIMEN_SIGNATURE or SELFIE_PHOTO overrides even the payin
            // description; other types and null change nothing.
            kokardDocumentType?.apply {
                when (this) {
                    KokardDocumentType.SPECIMEN_SIGNATURE -> descriptionRes =
                        R.string.a_camera_selpfie_kokard_description
                    KokardDocumentType.SELFIE_PHOTO -> descriptionRes =
                        R.string.a_photo_confirm_id_description
                    else -> {
                    }
                }
            }
        }
        // Returns the same instance that was passed in, now changed, or null.
        return viewModel
    }
}
