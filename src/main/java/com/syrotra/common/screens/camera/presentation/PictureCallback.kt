package com.syrotra.common.screens.camera.presentation

/** Told when a taken picture has been saved. */
interface PictureCallback {
    fun pictureTaken()
}
