/*
 * Holds the mutable state of the confirm screen, filled by setup and read when routing the upload.
 * imageUrl starts empty and rebillId starts at -1 until assigned.
 */
package com.syrotra.litesdk.screens.cameraConfirmPhoto.presentation

import com.syrotra.litesdk.screens.common.domain.dto.AmazonSettings
import com.syrotra.litesdk.screens.common.domain.dto.DocumentType
import com.syrotra.litesdk.screens.photo.domain.dto.CommonPhotoViewModel

class CameraConfirmViewModel : CommonPhotoViewModel() {
    var docymentType: DocumentType? = null
    var imageUrl = ""
    var amazonSettings: AmazonSettings? = null
    var rebillId: Int = -1
}
