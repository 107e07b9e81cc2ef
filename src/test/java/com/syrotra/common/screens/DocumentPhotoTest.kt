/*
 * Runs a document-photo flow end to end under Robolectric. The DeviceCamera shadow replaces
 * capture, focusing at once and returning a 64×48 JPEG, and LiteSdkHost opens the SDK dashboard
 * with a wallet server behind it. The first test opens PhotoController's picker for a utility bill
 * and walks the tips, camera and confirm screens, catching each started activity with next and
 * building it. It then checks the server status and replays the activity results back up the chain
 * to the callback. The second test reads the hint strings CameraEntity picks for two Kokard steps.
 */
package com.syrotra.common.screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.view.View
import com.syrotra.common.R
import com.syrotra.common.camera.PhotoController
import com.syrotra.common.camera.PhotoControllerCallback
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType
import com.syrotra.common.screens.camera.domain.entity.CameraEntity
import com.syrotra.common.screens.camera.presentation.CameraActivity
import com.syrotra.common.screens.camera.presentation.CameraViewModel
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmActivity
import com.syrotra.common.screens.photo.presentation.PhotoHelpActivity
import com.syrotra.litesdk.LiteSdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import java.io.ByteArrayOutputStream

/** B6: a document photo asked for on an SDK screen: tips, camera, confirm, upload; the wallet server keeps the document
 * (a utility bill sends the proof of residence to review) and the photo result reaches the screen's PhotoController. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DocumentPhotoTest.DeviceCamera::class])
class DocumentPhotoTest {
    /** The device: Robolectric's camera, which focuses at once and takes a small JPEG (its own picture is empty). */
    @Implements(Camera::class)
    class DeviceCamera : ShadowCamera() {
        /**
         * The Camera this shadow stands for, passed back to the callbacks.
         */
        @RealObject
        private lateinit var real: Camera

        /**
         * Reports a successful focus synchronously; a null callback throws.
         */
        @Implementation
        override fun autoFocus(callback: Camera.AutoFocusCallback?) = callback!!.onAutoFocus(true, real)

        /**
         * Ignores the shutter and raw callbacks and hands JPEG bytes straight to the jpeg
         * callback, on the calling thread.
         */
        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            val out = ByteArrayOutputStream()
            // A blank ARGB bitmap compressed at quality 90 gives a small but valid JPEG.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)
            jpeg!!.onPictureTaken(out.toByteArray(), real)
        }
    }

    private val host = LiteSdkHost() // Anna: no proof of residence yet

    @After
    fun stop() {
        host.stop()
        // PhotoController.instance is shared across tests, so this test's callback is dropped
        // rather than left to catch later results.
        PhotoController.instance.callback = null
        // Removes the camera added in the test so it does not carry into the next one.
        ShadowCamera.clearCameraInfo()
    }

    /** The screen of `type` that `from` started for a result (other starts, e.g. the host's own, pass by), run. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): Pair<Intent, T> {
        // Each poll pops the next intent that from started for a result, so intents for other
        // classes are dropped. It stops on the first intent naming type, builds that activity from
        // the intent and runs it through setup. The intent is returned too, because the result
        // replay needs it.
        var started: Intent? = null
        LiteSdkHost.awaitTimed { started = shadowOf(from).nextStartedActivityForResult?.intent; started?.component?.className == type.name }
        return started!! to Robolectric.buildActivity(type, started).setup().get()
    }

    @Test
    fun documentPhotoIsTakenConfirmedAndUploaded() {
        val app = RuntimeEnvironment.getApplication()
        // The camera feature, a back camera with id 0 and the CAMERA grant are all set before the
        // flow starts, so the camera screen finds a device and no permission is asked.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = host.open(Screens.DASHBOARD)
        // The fragment now shown in the nav host; the picker is opened on its behalf.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.syrotra_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        var loaded: String? = null
        val photos = PhotoController.instance
        // Only onPhotoLoaded records anything; the other callbacks are ignored.
        photos.callback = object : PhotoControllerCallback {
            override fun onError(errorMsg: String?) {}
            override fun onPhotoLoaded(photoUrl: String?) { loaded = photoUrl }
            override fun onSelfieLoaded(photoUrl: String?) {}
            override fun onDocsLoaded(photoUrl: String?) {}
        }
        photos.showIdentityPhotoPicker(activity, screen, DocumentType.UTILITY_BILL, isKycUploading = true)

        val (helpIntent, help) = next(activity, PhotoHelpActivity::class.java)
        help.findViewById<View>(R.id.tvConfirmBtn).performClick()
        val (cameraIntent, camera) = next(help, CameraActivity::class.java)
        camera.findViewById<View>(R.id.ivMakePhoto).performClick()
        val (confirmIntent, confirm) = next(camera, CameraConfirmActivity::class.java)
        confirm.findViewById<View>(R.id.tvSubmit).performClick()
        // Confirm finishing is taken as the sign that the upload has finished.
        LiteSdkHost.awaitTimed { confirm.isFinishing }
        // sent to review (approved once the review time is over)
        assertTrue(host.get("v1/kyc/residence")["status"].asString in setOf("SENT_TO_PROVIDER", "APPROVED"))

        // The results travel back: confirm → camera → tips → the screen, which hands them to its PhotoController.
        shadowOf(camera).receiveResult(confirmIntent, shadowOf(confirm).resultCode, null)
        // Each receiveResult passes on the result code the inner screen set, so a cancel anywhere
        // would reach the controller.
        shadowOf(help).receiveResult(cameraIntent, shadowOf(camera).resultCode, null)
        // IDENTITY_FROM_CAMERA is the request code the controller expects for this flow.
        photos.onActivityResult(PhotoController.IDENTITY_FROM_CAMERA, shadowOf(help).resultCode, helpIntent)
        // The callback must have received the value "ok".
        assertEquals("ok", loaded)
    }

    @Test
    fun cardCameraHintsSayWhatEachStepPhotographs() {
        val app = RuntimeEnvironment.getApplication()
        // Builds a CameraEntity with a fresh CameraViewModel, no extra argument, and KYC upload
        // off, then resolves its descriptionRes to the app's string.
        fun hint(photoType: Int, type: KokardDocumentType, flow: ApiFlowType) =
            app.getString(CameraEntity.apply(CameraViewModel(), photoType, null, type, isKycUploading = false, apiFlowType = flow)!!.descriptionRes)
        // Only a word is matched, so rewording the rest of the hint does not break the check.
        assertTrue(hint(10006, KokardDocumentType.SPECIMEN_SIGNATURE, ApiFlowType.KOKARD_ESIGNATURE).contains("signature"))
        assertTrue(hint(10005, KokardDocumentType.SELFIE_PHOTO, ApiFlowType.KOKARD_KYC1).contains("selfie"))
    }
}
