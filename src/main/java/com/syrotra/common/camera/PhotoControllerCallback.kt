/*
 * Receives PhotoController outcomes: either an error message or a loaded photo.
 */
package com.syrotra.common.camera

interface PhotoControllerCallback {
    fun onError(errorMsg: String?)
    fun onPhotoLoaded(photoUrl: String?)
    fun onDocsLoaded(photoUrl: String?)
    fun onSelfieLoaded(photoUrl: String?)
}
