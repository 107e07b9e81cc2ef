/*
 * Shows a live preview from the legacy Camera API and captures photos, passing each JPEG byte
 * array to SaveFileEntity to be saved asynchronously. The host calls openCamera, which runs
 * initializeCamera: it opens a camera, picks the focus mode and picture size, sizes the preview
 * frame to the picture's aspect ratio, sets the rotation and adds a CameraPreview to the
 * cameraPreview layout. The photoType argument is read in onCreate, and only the value 10005 lets
 * the front camera be used or switched to by changeCamera. The camera, the preview and the
 * safeToTakePicture flag are shared between the methods. closeCamera clears them, and both opening
 * and closing need the fragment's view to exist.
 */
package com.syrotra.common.screens.camera.presentation.camera1

import android.content.Context
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.syrotra.common.R
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.fragments.CommonFragment
import com.syrotra.common.screens.camera.domain.dto.CameraType
import com.syrotra.common.screens.camera.domain.entity.SaveFileEntity
import com.syrotra.common.screens.camera.presentation.CameraController
import com.syrotra.common.screens.camera.presentation.CameraPreview
import com.syrotra.common.screens.camera.presentation.CameraUtil
import com.syrotra.common.screens.camera.presentation.PictureCallback

import android.widget.FrameLayout
import androidx.fragment.app.Fragment

import timber.log.Timber

/**
 * Camera fragment based on the legacy [Camera] API.
 * Use the [Camera1Fragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class Camera1Fragment : CommonFragment(), CameraController {
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var listener: Camera1FragmentListener? = null

    /**
     * Kept when no arguments are given; a Bundle without the key yields 0 from getInt instead.
     */
    private var photoType: Int =
        10006
    private var cameraType: CameraType =
        CameraType.BACK

    private var camera: Camera? = null
    private var preview: CameraPreview? = null
    /**
     * Gates takePicture: it is true only after initializeCamera has finished attaching a preview,
     * and false after closeCamera or once a capture has started.
     */
    private var safeToTakePicture: Boolean = false

    override fun getLoadingView(): View? = null

    private val rotateAllow: Boolean
        get() {
            return true
        }

    override fun kindOfStatusBar(): StatusBarKind =
        StatusBarKind.Light

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments come from newInstance and are restored by the framework after recreation, so
        // the camera choice survives a configuration change.
        arguments?.let {
            photoType = it.getInt(ARG_PHOTO_TYPE)
            cameraType = if (photoType == 10005) CameraType.FRONT else CameraType.BACK
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_camera1, container, false)
    }

    companion object {
        private const val ARG_PHOTO_TYPE = "imageType"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment Camera1Fragment.
         */
        @JvmStatic
        fun newInstance(photoType: Int) =
                Camera1Fragment()
                        .apply {
                            arguments = Bundle()
                                .apply {
                                    putInt(ARG_PHOTO_TYPE, photoType)
                                }
                        }
                        .also {
                            Timber.e("Camera1 instantiated.")
                        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement the listener, otherwise attaching fails immediately
        // with a RuntimeException.
        if (context is Camera1FragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement Camera1FragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    /**
     * Focusing is started only if the camera reports FOCUS_MODE_AUTO. Its result is ignored, and
     * exceptions are printed, not rethrown.
     */
    override fun autoFocus() {
        val supportedFocusModes = camera?.parameters?.supportedFocusModes
        if (!supportedFocusModes.isNullOrEmpty() &&
                supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            try {
                camera?.autoFocus { _, _ -> }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun changeCamera() {
        // Only photo type 10005 toggles between front and back; for any other type the same back
        // camera is reopened.
        if (photoType == 10005) {
            cameraType = when (cameraType) {
                CameraType.BACK -> CameraType.FRONT
                else -> CameraType.BACK
            }
        }
        // The old camera must be released before another can be opened, so close always runs
        // before open.
        closeCamera()
        openCamera()
    }

    override fun closeCamera() {
        // The flag is cleared first so that no capture can reach the camera once it is released
        // below.
        safeToTakePicture = false
        // The preview view is removed before stopPreview and release, which detaches its surface
        // from the camera that is about to go away.
        cameraPreview.removeAllViews()
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    override fun openCamera() {
        initializeCamera()
    }

    override fun takePicture(pictureCallback: PictureCallback) {
        try {
            if (safeToTakePicture) {
                // The flag is cleared before capture so a second tap cannot start another shot.
                // Only initializeCamera or a failed capture sets it back to true, so each open
                // allows one successful picture.
                safeToTakePicture = false

                val supportedFocusModes = camera?.parameters?.supportedFocusModes
                if (!supportedFocusModes.isNullOrEmpty() &&
                        supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    // The picture is taken once focusing finishes, whether or not focus succeeded.
                    // If the capture throws, taking pictures is allowed again.
                    camera?.autoFocus { _, _ ->
                        try {
                            camera?.takePicture(null, null) { photo, _ ->
                                SaveFileEntity(
                                    photo,
                                ).applyAsync(cameraType == CameraType.FRONT && photoType == 10005, rotateAllow, onExecuted = {
                                    Timber.e("pictureTaken size: %s", photo.size)
                                    Timber.e("picture saved")
                                    pictureCallback.pictureTaken()
                                })
                            }
                        } catch (ignored: Exception) {
                            safeToTakePicture = true
                        }
                    }
                } else {
                    // Without auto focus the capture starts at once, and an exception here is
                    // caught by the outer handler.
                    camera?.takePicture(null, null) { photo, _ ->
                        SaveFileEntity(
                            photo,
                        ).applyAsync(
                            cameraType == CameraType.FRONT && photoType == 10005,
                            rotateAllow,
                            onExecuted = {
                                Timber.e("pictureTaken size: %s", photo.size)
                                Timber.e("picture saved")
                                pictureCallback.pictureTaken()
                            })
                    }
                }
            }
        } catch (ignored: Exception) {
            safeToTakePicture = true
        }

    }

    private fun getCameraInstance(): Camera? {
        var c: Camera? = null
        // The front path returns the first front-facing camera that opens. If every front camera
        // fails to open, or none exists, it returns null and does not fall back to the back
        // camera.
        if (photoType == 10005 && cameraType == CameraType.FRONT) {
            val cameraInfo = Camera.CameraInfo()
            val cameraCount = Camera.getNumberOfCameras()
            for (camIdx in 0 until cameraCount) {
                Camera.getCameraInfo(camIdx, cameraInfo)
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    try {
                        return Camera.open(camIdx)
                    } catch (e: RuntimeException) {
                        Timber.e(e, "Can't open front camera.")
                    }
                }
            }
            return null
        }

        try {
            // Camera.open() without an index opens the first back-facing camera and returns null
            // if there is none. Errors are logged and give null.
            c = Camera.open()
        } catch (e: Exception) {
            Timber.e(e, "Can't open camera.")
        }

        return c
    }

    private fun hasCamera(): Boolean {
        return CameraUtil.hasCamera(requireContext())
    }

    /**
     * Opens the camera and configures its focus mode, picture
     * resolution and preview size.
     */
    private fun initializeCamera() {
        if (hasCamera()) {
            // If no camera opens, params and sizes stay null and nothing below runs, so
            // safeToTakePicture remains false.
            camera = getCameraInstance()

            val params = camera?.parameters
            val sizes = params?.supportedPictureSizes
            val focusModes = params?.supportedFocusModes

            // Continuous-picture focus is preferred, with auto focus as the second choice; if
            // neither is supported the device default is kept.
            if (params != null && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            } else if (params != null && params.supportedFocusModes != null &&
                    params.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }

            if (sizes != null) {
                val size = chooseAppropriateSize(sizes)
                // params cannot be null here, because sizes was read from it.
                params!!.setPictureSize(size.width, size.height)
                val displayWH = CameraPreview.getDisplayWH(activity)
                // Picture sizes are landscape, so the preview height is the display width scaled
                // by width/height; for a 2592x1944 picture on a 1080-wide display, 2592*1080/1944
                // = 1440. Integer division truncates.
                val height = size.width * displayWH.x / size.height

                val layoutParams = cameraPreview.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = displayWH.x
                layoutParams.height = height
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                cameraPreview.layoutParams = layoutParams

                // This runs after the choice above, so auto focus replaces continuous-picture
                // focus whenever the device supports auto.
                if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
                    params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                }

                // Parameters must be written back to the camera to take effect, and
                // setCameraRotation reads them again afterwards.
                camera?.parameters = params
                setCameraRotation()

                // camera is non-null here because sizes came from its parameters.
                preview = CameraPreview(context, camera!!)
                cameraPreview.addView(preview)
                safeToTakePicture = true
            }
        }
    }

    /**
     * Picks the largest picture size below 6 megapixels, falling back to the first one.
     */
    private fun chooseAppropriateSize(sizes: List<Camera.Size>): Camera.Size {
        // sizes must not be empty, since its first entry is read first; that entry is returned if
        // no size is under the limit.
        var result: Camera.Size = sizes[0]
        var maxPixels = 0
        val maxRes = 6000000

        for (size in sizes) {
            val currentPixelArea = size.width * size.height
            // With sizes 4000x3000 (12,000,000, over the limit), 2592x1944 (5,038,848) and
            // 1920x1080 (2,073,600), the loop selects 2592x1944.
            if (currentPixelArea > maxPixels && currentPixelArea < maxRes) {
                result = size
                maxPixels = currentPixelArea
            }
        }
        return result
    }

    private fun setCameraRotation() {
        val info = Camera.CameraInfo()
        var degrees = 0
        val front = photoType == 10005 && cameraType == CameraType.FRONT
        val facing = if (front) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        // The loop stops at the first camera facing the wanted way. If none matches, info holds
        // the last camera's data.
        for (camIdx in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(camIdx, info)
            if (info.facing == facing) break
        }

        // A null activity or an unlisted rotation leaves degrees at 0.
        val rotation = activity?.windowManager?.defaultDisplay?.rotation

        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        // The front camera adds the display rotation and the back camera subtracts it, since the
        // front image is mirrored. For a back camera with orientation 90 at ROTATION_0 the result
        // is 90; for a front camera with orientation 270 at ROTATION_90 it is (270+90)%360 = 0.
        val result = if (front) (info.orientation + degrees) % 360 else (info.orientation - degrees + 360) % 360
        var params = camera?.parameters

        // setRotation marks the orientation of the saved JPEG, while setDisplayOrientation below
        // turns only the preview.
        params?.setRotation(result)
        camera?.parameters = params
        // For the front camera the preview angle is mirrored back: a result of 90 becomes 270, and
        // 0 stays 0.
        camera?.setDisplayOrientation(if (front) (360 - result) % 360 else result)
    }

    /**
     * Must be implemented by the context this fragment is attached to.
     */
    interface Camera1FragmentListener
}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.cameraPreview: FrameLayout get() = findViewById<FrameLayout>(R.id.cameraPreview)!!
/**
 * requireView throws if the view is not created or is already destroyed, so openCamera and
 * closeCamera must run between onCreateView and onDestroyView.
 */
private val Fragment.cameraPreview: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.cameraPreview)!!
