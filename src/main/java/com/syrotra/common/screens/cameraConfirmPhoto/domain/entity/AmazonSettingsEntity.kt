/*
 * Copies the bucket and the access and secret keys from the settings' upload-file block into a new
 * AmazonSettings on the view model. A null view model is skipped, while a missing upload block
 * throws.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.entity

import com.syrotra.common.domain.dto.AmazonSettings
import com.syrotra.common.domain.dto.SettingsData
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmViewModel

object AmazonSettingsEntity {
    fun apply(viewModel: CameraConfirmViewModel?, settingsData: SettingsData) {
        viewModel?.apply {
            // The ?: fires only when uploadFiles is null, because apply otherwise returns its
            // non-null receiver.
            settingsData.uploadFiles?.apply uploadFiles@{
                amazonSettings = AmazonSettings().apply {
                    bucket = this@uploadFiles.bucket
                    access = this@uploadFiles.accessKey
                    secret = this@uploadFiles.secretKey
                }
            } ?: throw IllegalArgumentException("Unsupported upload type")

        }
    }
}
