package com.syrotra.common.screens.camera.presentation

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import timber.log.Timber

/** Shows the live picture of an android.hardware.Camera on a SurfaceView. */
@Suppress("DEPRECATION")
class CameraPreview(context: Context?, private val camera: Camera) : SurfaceView(context), SurfaceHolder.Callback {

    init {
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera.setPreviewDisplay(holder)
            camera.startPreview()
        } catch (e: Exception) {
            Timber.e(e, "Camera preview failed to start")
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (holder.surface == null) return
        try {
            camera.stopPreview()
            camera.setPreviewDisplay(holder)
            camera.startPreview()
        } catch (e: Exception) {
            Timber.e(e, "Camera preview failed to restart")
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    companion object {
        /** The display's width and height in pixels. */
        @JvmStatic
        fun getDisplayWH(activity: Activity?): Point {
            val metrics = (activity?.resources ?: return Point(0, 0)).displayMetrics
            return Point(metrics.widthPixels, metrics.heightPixels)
        }
    }
}
