package com.syrotra.common.screens.camera.presentation.camera2

import android.media.Image
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves the first plane of an [Image] into the specified [File].
 */
internal class ImageSaver(
    /**
     * The image
     */
    private val image: Image,

    /**
     * The file we save the image into.
     */
    private val file: File?
) : Runnable {

    override fun run() {
        val buffer = image.planes[0].buffer
        // Copies only the bytes between the buffer's position and limit in the first plane. Any
        // other planes are never written.
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)

        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(file)
            output.write(bytes)
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
        } finally {
            // Closing in finally releases the image even when opening or writing the file throws.
            image.close()
            if (null != output) {
                try {
                    output.close()
                } catch (e: IOException) {
                    Log.e(TAG, e.toString())
                }
            }
        }
    }

    companion object {

        /**
         * Tag for the [Log].
         */
        private val TAG = "ImageSaver"
    }
}
