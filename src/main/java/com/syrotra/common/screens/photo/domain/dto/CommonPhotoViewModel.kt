/*
 * Mutable holder of the resource ids and document data one photo step shows, filled in place by
 * CommonPhotoEntity.apply; resource ids stay 0 until a known photoType sets them.
 */
package com.syrotra.common.screens.photo.domain.dto

import com.syrotra.common.R
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType

open class CommonPhotoViewModel {
    var photoType: Int = 0
    var descriptionRes: Int = 0
    var titleRes: Int = 0
    var previewRes: Int = 0
    var documentType: DocumentType? = null
    var apiFlowType = ApiFlowType.UNDEFINED
    var kokardDocumentType: KokardDocumentType? = null
    /**
     * Only a default; CommonPhotoEntity.apply never changes it.
     */
    var descriptionTextColorRes: Int = R.color.yeterium
    var docymentNumber: String? = ""
    var isPayinSelfie = false
    var isKycUploading: Boolean? = true
}
