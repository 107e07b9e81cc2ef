/*
 * Stores the given URL as the view model's imageUrl, and does nothing when the view model is null.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.entity

import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmViewModel

object AmazonUploadEntity {
    fun apply(viewModel: CameraConfirmViewModel? , url : String) {
        viewModel?.apply {
            imageUrl = url
        }
    }
}
