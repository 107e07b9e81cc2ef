/*
 * Fills a CommonPhotoViewModel in place from a photo type and document data. It copies the flow
 * fields, then picks title, description and preview resources by photo type. A kokard document
 * type can then replace the description.
 */
package com.syrotra.common.screens.photo.domain.entity

import com.syrotra.common.R
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType
import com.syrotra.common.screens.photo.domain.dto.CommonPhotoViewModel

object CommonPhotoEntity {

    /**
     * Returns the same instance it was given; a null viewModel returns null and sets nothing.
     */
    fun apply(viewModel: CommonPhotoViewModel?, photoType: Int,
              documentType: DocumentType?, kokardDocumentType: KokardDocumentType?,
              isKycUploading: Boolean?, documentNumber: String?, apiFlowType: ApiFlowType = ApiFlowType.UNDEFINED): CommonPhotoViewModel? {
        return viewModel?.apply {
            this.photoType = photoType
            this.isKycUploading = isKycUploading
            this.apiFlowType = apiFlowType
            // A null isKycUploading throws NullPointerException here. When it is true only
            // documentType is copied; when false only kokardDocumentType and docymentNumber are,
            // so the other fields keep their earlier values.
            if (isKycUploading!!) this.documentType = documentType
            else {
                this.kokardDocumentType = kokardDocumentType
                this.docymentNumber = documentNumber
            }
            // For example, 10006 sets the identity title with the id description and id preview,
            // while 10009 differs only in its title. Any other code leaves all three resource ids
            // as they were.
            when (photoType) {
                10005 -> {
                    titleRes = R.string.a_photo_confirm_selpfie_title
                    descriptionRes = R.string.a_photo_confirm_selpfie_description
                    previewRes = R.drawable.selfie_preview
                }
                10006 -> {
                    descriptionRes = R.string.a_photo_confirm_id_description
                    titleRes = R.string.a_photo_confirm_identity_title
                    previewRes = R.drawable.id_preview
                }
                10009 -> {
                    descriptionRes = R.string.a_photo_confirm_id_description
                    titleRes = R.string.a_photo_confirm_identity_2_title
                    previewRes = R.drawable.id_preview
                }
                10008 -> {
                    titleRes = R.string.a_photo_confirm_residence_title
                    descriptionRes = R.string.a_photo_confirm_residence_description
                    previewRes = R.drawable.residence_preview
                }
            }

            // Runs after the photo type block, so for SELFIE_PHOTO or SPECIMEN_SIGNATURE it
            // overrides the description chosen above; other kokard types keep it.
            kokardDocumentType?.apply {
                when (this) {
                    KokardDocumentType.SELFIE_PHOTO -> descriptionRes =
                        R.string.a_photo_confirm_id_description
                    KokardDocumentType.SPECIMEN_SIGNATURE -> descriptionRes =
                        R.string.a_camera_selpfie_kokard_description
                    else -> {}
                }
            }
        }
    }

}
