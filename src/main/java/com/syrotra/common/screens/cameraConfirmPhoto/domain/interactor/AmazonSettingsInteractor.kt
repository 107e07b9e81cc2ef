/*
 * Loads upload settings into the presenter's view model and uploads a file using those settings.
 * Each request is built from the repository and passed to the inherited sendRequest along with the
 * success and error callbacks. The upload reads the settings the view model already holds, so they
 * must be present before uploadToAmazon runs.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor

import android.annotation.SuppressLint
import com.syrotra.common.data.repo.PhotoUploadRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.screens.cameraConfirmPhoto.domain.entity.AmazonSettingsEntity
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmPresenter
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmViewModel
import java.io.File

class AmazonSettingsInteractor(
    private val repository: PhotoUploadRepository
) : CommonInteractor() {
    fun getAmazonSettings(
        presenter: CameraConfirmPresenter,
        callback: JICommonNetworkResponse<CameraConfirmViewModel>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // The same view model instance is both filled and emitted, so the callback receives the
        // presenter's own object rather than a copy.
        val viewModel = presenter.viewModel
        // Store the loaded settings in the view model, then emit the view model itself
        val observable = repository.getAmazonSettings()
            .doOnNext { AmazonSettingsEntity.apply(viewModel, it) }
            .map { viewModel }
        sendRequest(observable, callback, errorCallback)
    }

    @SuppressLint("CheckResult")
    fun uploadToAmazon(
        presenter: CameraConfirmPresenter,
        fileName: String?,
        file: File,
        contentType: String?,
        callback: JICommonNetworkResponse<String>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // If viewModel.amazonSettings is null here, the !! throws NullPointerException before any
        // request is built. A null fileName or contentType is sent as an empty string.
        val viewModel = presenter.viewModel

        // Send request to api
        val observable = repository.uploadToAmazon(
            file = file,
            amazonSettings = viewModel.amazonSettings!!,
            filename = fileName ?: "",
            contentType = contentType ?: ""
        )
            .toObservable()
        sendRequest(observable, callback, errorCallback)
    }
}
