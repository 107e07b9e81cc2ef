/*
 * Holds what the confirm-photo presenter reads and fills, adding document type, rebill id and the
 * uploaded image reference to the common photo fields.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.presentation

import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.AmazonSettings
import com.syrotra.common.screens.photo.domain.dto.CommonPhotoViewModel

class CameraConfirmViewModel : CommonPhotoViewModel() {
    var amazonSettings: AmazonSettings? = null

    var docymentType: DocumentType? = null
    var rebillId: Int = -1
    var imageUrl: String? = ""
}
