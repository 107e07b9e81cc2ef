/*
 * Decodes captured image bytes, turns them upright using the EXIF orientation and front-camera
 * rules, and writes them as JPEG at quality 80 to PhotoController's cameraPhotoFile. applyAsync
 * hands saveFile and the callback to CommonAsyncEntity's applyAsync. When a target file is set,
 * data is replaced after the attempt whether or not the write succeeded.
 */
package com.syrotra.common.screens.camera.domain.entity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build

import androidx.exifinterface.media.ExifInterface
import com.syrotra.common.presentation.entity.CommonAsyncEntity

import java.io.EOFException
import java.io.FileOutputStream
import java.util.Locale

import timber.log.Timber

/**
 * data is a var so that saveFile can drop the captured bytes once it has handled them.
 */
class SaveFileEntity(var data: ByteArray) : CommonAsyncEntity() {
    /**
     * A case-insensitive manufacturer check that is recomputed on each read; saveFile uses it only
     * to pick the turn for untagged front-camera images.
     */
    private val isSamsung: Boolean
        get() {
            val manufacturer = Build.MANUFACTURER
            return manufacturer.lowercase(Locale.getDefault()).contains("samsung")
        }

    /**
     * Setting rotateAllowed to false skips only the EXIF-based turn; the landscape-to-portrait
     * turn in saveFile still applies.
     */
    fun applyAsync(isFrontCamera: Boolean, rotateAllowed: Boolean = true, onExecuted: () -> Unit) {
        applyAsync({ saveFile(isFrontCamera, rotateAllowed) }, onExecuted)
    }

    /**
     * Returns a new filtered bitmap rotated by degree; with flip set, preScale mirrors it
     * horizontally before the rotation.
     */
    private fun rotate(bitmap: Bitmap, degree: Int, flip: Boolean = false): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val mtx = Matrix()
        mtx.setRotate(degree.toFloat())
        if (flip) mtx.preScale(-1F, 1F)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, mtx, true)
    }

    private fun saveFile(isFrontCamera: Boolean, rotateAllowed: Boolean) {
        val photoFile =
            com.syrotra.common.camera.PhotoController.instance.cameraPhotoFile
        // When no photo file is set, nothing is written and data is kept.
        photoFile?.apply {
            try {
                var fos: FileOutputStream? = null
                var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                try {
                    // The orientation tag is read from the captured bytes. An EOFException only
                    // skips this rotation step.
                    val exif = ExifInterface(data.inputStream())
                    // This if has no braces, so it guards the whole when below.
                    if (rotateAllowed)
                        when (exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )) {
                            ExifInterface.ORIENTATION_ROTATE_90 ->
                                bitmap = rotate(bitmap, 90, isFrontCamera)
                            ExifInterface.ORIENTATION_ROTATE_180 ->
                                bitmap = rotate(bitmap, 180, isFrontCamera)
                            ExifInterface.ORIENTATION_ROTATE_270 ->
                                bitmap = rotate(bitmap, 270, isFrontCamera)
                            // Untagged front-camera images are still turned and mirrored: 90
                            // degrees on Samsung and 180 elsewhere. Untagged back-camera images
                            // stay as they are.
                            ExifInterface.ORIENTATION_NORMAL, ExifInterface.ORIENTATION_UNDEFINED ->
                                if (isFrontCamera) {
                                    if (isSamsung) {
                                        bitmap = rotate(bitmap, 90, true)
                                    } else bitmap = rotate(bitmap, 180, true)
                                }
                            else -> {
                            }
                        }
                } catch (e: EOFException) {
                }
                // Any image still wider than tall gets a 90-degree turn, so 4000x3000 becomes
                // 3000x4000 and the written image is never landscape.
                if (bitmap.width > bitmap.height) bitmap = rotate(bitmap, 90)
                fos = FileOutputStream(this)
                try {
                    // Overwrites the file; the finally block closes the stream even if compress
                    // throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                } finally {
                    fos?.close()
                    fos = null
                }
            } catch (ex: Throwable) {
                // Decode, rotate and write failures are logged here and not rethrown, so the next
                // step still runs.
                Timber.e(ex)
            }
            // Runs after both success and failure.
            data = "".toByteArray()
        }
    }
}
