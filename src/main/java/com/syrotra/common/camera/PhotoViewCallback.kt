/*
 * Receiver for taps on PhotoView, set through its callback property.
 */
package com.syrotra.common.camera

interface PhotoViewCallback {
    fun onMakePhotoClicked()
}
