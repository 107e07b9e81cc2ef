package com.syrotra.common.screens.camera.presentation

/**
 * Implemented by the fragment attached under the camera tag. The activity drives it through these
 * calls.
 */
interface CameraController {

    /**
     * Opens camera.
     */
    fun openCamera()

    /**
     * Takes picture.
     * @param callback Listener for picture callback.
     */
    fun takePicture(callback: PictureCallback)

    /**
     * Closes camera.
     */
    fun closeCamera()

    /**
     * Auto focus when available.
     */
    fun autoFocus()

    /**
     * Changes camera.
     */
    fun changeCamera()

}
