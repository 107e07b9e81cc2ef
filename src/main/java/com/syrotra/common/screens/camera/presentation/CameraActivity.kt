/*
 * Hosts a photo capture screen: it reads the launch extras written by getIntent, passes them to
 * CameraPresenter, and attaches a Camera1Fragment that it then drives through the CameraController
 * interface, found again by fragment tag on each use. The camera is opened on every onResume once
 * the CAMERA permission is held, and closed on every onPause. A shutter tap plays a sound, sends
 * analytics, asks the controller for a picture and, when the PictureCallback fires, opens
 * CameraConfirmActivity for review. That screen's result either keeps this one open for another
 * shot (RESULT_RETAKE_PHOTO) or is handed on to the caller, and this screen finishes.
 */
package com.syrotra.common.screens.camera.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaActionSound
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.syrotra.common.R
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.activity.WithPresenterActivity
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType
import com.syrotra.common.screens.camera.presentation.camera1.Camera1Fragment
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmActivity
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.show
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import timber.log.Timber
import java.util.HashMap
import javax.inject.Inject

class CameraActivity : WithPresenterActivity(), CameraContract.View,
    Camera1Fragment.Camera1FragmentListener {
    /**
     * Loaded with SHUTTER_CLICK in onCreate and released in onDestroy, so it is usable for the
     * whole lifetime of the activity.
     */
    private val shutterSound = MediaActionSound()
    @Inject
    lateinit var presenter: CameraPresenter

    private lateinit var shutterAnimation: Animation

    /**
     * Guards against a second capture while one is in progress. It is set by the click handler and
     * cleared by the picture callback and by onResume.
     */
    @Volatile
    var buttonPushed: Boolean = false
    /**
     * Overwritten in onCreate from EXTRA_PHOTO_TYPE, falling back to 10005 when the extra is
     * absent.
     */
    private var photoType = 10006
    private var documentType: DocumentType? = null
    private var isPayinKyc = false
    var kokardDocumentType: KokardDocumentType? = null
    var documentNumber: String? = ""
    var isKycUploading: Boolean? = true

    /**
     * The presenter supplies resource ids. The text color id is resolved against the application
     * context, not this activity.
     */
    override fun updateUI(viewModel: CameraViewModel) {
        tvTitle?.setText(viewModel.titleRes)
        tvDescription?.setText(viewModel.descriptionRes)
        tvDescription?.setTextColor(
            ContextCompat.getColor(
                SyrotraCommon.appContext,
                viewModel.descriptionTextColorRes
            )
        )
    }

    @Inject
    lateinit var syrotraAuth: SyrotraAuth

    override fun onBackPressed() {
        sendAnalyticsTapBack()
        super.onBackPressed()
    }

    private fun sendAnalyticsTapBack() {
        // Only the KYC2_RESIDENCE flow reports the back tap. Other flows go straight back without
        // an event.
        if (presenter.viewModel.apiFlowType == ApiFlowType.KYC2_RESIDENCE) {
            val data = HashMap<String, String>()
            data[Params.SCREEN_NAME.value] = ParamsValues.KYC2_PHOTO_TAKE.value
            data[Params.BUTTON_NAME.value] = ParamsValues.TAP_BACK.value

            analyticsPresenter
                .sendEvent(AnalyticEvents.TAP_BUTTON, AnalyticsType.AMPLITUDE_AND_VERO, data)
        }
    }

    override fun doInject() {
        activityComponent().inject(this)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun getCommonPresenter(): ICommonPresenter<*> {
        return this.presenter
    }

    override fun getContext(): Context {
        return this
    }

    override fun logout() {

    }

    /**
     * Extras are read before the fragment is attached because newInstance takes photoType, and
     * setupView needs the layout set first.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)

        photoType = intent.getIntExtra(EXTRA_PHOTO_TYPE, 10005)
        documentType = intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE) as DocumentType?
        kokardDocumentType =
            intent.getSerializableExtra(EXTRA_KOKARD_DOCUMENT_TYPE) as KokardDocumentType?
        documentNumber = intent.getStringExtra(EXTRA_KOKARD_DOCUMENT_NUMBER)
        // getIntent always writes every extra, so these defaults only apply to intents built some
        // other way.
        isKycUploading = intent.getBooleanExtra(EXTRA_IS_KYC_UPLOADING, true)
        isPayinKyc = intent.getBooleanExtra(EXTRA_IS_PAYIN_SELFIE, true)

        // After recreation the fragment manager restores the fragment under CAMERA_FRAGMENT, so
        // attaching again would replace it with a fresh instance.
        if (savedInstanceState == null) {
            attachCameraFragment()
        }
        shutterSound.load(MediaActionSound.SHUTTER_CLICK)

        shutterAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_button)

        setupView()

        presenter.setupForPhotoType(
            photoType,
            documentType,
            kokardDocumentType,
            documentNumber,
            isKycUploading,
            isPayinKyc,
            intent.getSerializableExtra(EXTRA_API_FLOW_TYPE) as? ApiFlowType
                ?: ApiFlowType.UNDEFINED
        )
    }

    /**
     * Attaches camera fragment to container.
     */
    private fun attachCameraFragment() {
        val fragment: Camera1Fragment = appropriateCameraFragment
        // replace, not add, so the container never holds more than one fragment tagged
        // CAMERA_FRAGMENT.
        supportFragmentManager.beginTransaction()
            .replace(R.id.cameraContainer, fragment, CAMERA_FRAGMENT)
            .commit()
    }

    /**
     * Retrieves camera fragment for the current photo type.
     */
    private val appropriateCameraFragment: Camera1Fragment
        get() = Camera1Fragment.newInstance(photoType)

    protected override fun onResume() {
        super.onResume()

        // Clears a flag left set by a capture whose callback never arrived, for example when the
        // screen was paused mid-capture, so the shutter works again.
        buttonPushed = false

        // Clear button animation
        ivMakePhoto.animation?.cancel()

        // Runs on every resume, so the camera closed in onPause is reopened when the user returns,
        // including from the review screen.
        doPermissionCheck()
    }

    protected override fun onPause() {
        syrotraAuth.unlock()

        super.onPause()

        // Closed after super.onPause. The controller is null if no fragment with the tag exists,
        // and then nothing is closed.
        findCameraController()?.closeCamera()
    }

    protected override fun onDestroy() {
        shutterSound.release()
        super.onDestroy()
    }

    private fun doPermissionCheck() {
        // With permission, the camera opens at once. Without it, a request is made only when no
        // rationale is due. When a rationale is due, nothing is requested and the camera stays
        // closed.
        if (hasCameraPermission()) {
            openCamera()
        } else if (!shouldShowPermissionRationale()) {
            requestCameraPermission()
        }
    }

    /**
     * Asks for camera permission.
     */
    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA),
            requestCodeCameraPermission
        )
    }


    /**
     * Determines whether user should be shown rationale for camera permission or not.
     */
    private fun shouldShowPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Determines whether we have camera permission or not.
     */
    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCodeCameraPermission) {
            // Only CAMERA is requested, so the first entry is its result. An empty array, as on an
            // interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Timber.w("Camera permission denied.")
            }
        }
    }

    private fun openCamera() {
        findCameraController()?.openCamera()
    }

    override fun onNetworkSuspended() {
        Timber.d("onNetworkSuspended")
    }

    override fun showLoader() {
        Timber.d("showLoader")
    }

    override fun hideLoader() {
        Timber.d("hideLoader")
    }

    override fun showError(error: String?) {
        Timber.e(error, "showError")
    }

    override fun showError(messageResId: Int) {
        showError(this.getString(messageResId))
    }

    override fun showError(error: ApiError) {
        Timber.e(error, "showError")
    }

    private fun setupView() {
        setupNavigationBar()
        setupBackButton()
        setupCancelButton()
        setupCameraPreviewArea()
        setupTakePhotoButton()
        ivChangeCamera?.setOnClickListener { findCameraController()?.changeCamera() }

        // The change-camera button is shown only for photo type 10005 and hidden for every other
        // type.
        if (photoType == 10005) {
            ivChangeCamera?.show()
        } else {
            ivChangeCamera?.hide()
        }
    }

    private fun setupNavigationBar() {
        val showNavigationBar = intent.getBooleanExtra(EXTRA_SHOW_NAVIGATION_BAR, true)
        // INVISIBLE keeps the bar's space in the layout, so the rest of the screen does not shift.
        llNavigationBar.visibility = if (showNavigationBar) View.VISIBLE else View.INVISIBLE
    }

    private fun setupBackButton() {
        ivBack?.setOnClickListener { onBackPressed() }
    }

    private fun setupCancelButton() {
        tvCancel?.setOnClickListener { cancel() }
    }

    private fun setupCameraPreviewArea() {
        // A tap anywhere on the preview container asks the controller to focus.
        cameraContainer?.setOnClickListener { findCameraController()?.autoFocus() }
    }

    private fun setupTakePhotoButton() {
        ivMakePhoto?.setOnClickListener {
            Timber.d("takePhoto button tapped. Is button pushed? %s", buttonPushed)

            // The flag is set before takePicture, so a fast second tap is ignored. If no
            // controller is found, the flag stays set until the next onResume.
            if (!buttonPushed) {
                playShutterSound()

                sendAnalyticsTakePhoto()

                buttonPushed = true
                findCameraController()?.takePicture(object :
                    PictureCallback {
                    // Clears the flag before starting the review screen, so the shutter works
                    // again when the user comes back to retake.
                    override fun pictureTaken() {
                        Timber.d("picture saved")
                        buttonPushed = false

                        reviewTakenPhoto()
                    }
                })
                animateButton()
            }
        }
    }

    internal fun playShutterSound() {
        val audioService = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Skips the click when the notification stream is at volume 0, e.g. a muted phone stays
        // silent.
        if (audioService.getStreamVolume(AudioManager.STREAM_NOTIFICATION) > 0) {
            shutterSound.play(MediaActionSound.SHUTTER_CLICK)
        }
    }

    internal fun reviewTakenPhoto() {
        // The request code is the photo type from the view model. The extras are re-read from this
        // activity's intent and forwarded unchanged, except that EXTRA_IS_PAYIN_SELFIE defaults to
        // false here.
        startActivityForResult(
            CameraConfirmActivity.getIntent(
                this,
                presenter.viewModel.photoType,
                intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE) as DocumentType?,
                intent.getSerializableExtra(EXTRA_KOKARD_DOCUMENT_TYPE) as KokardDocumentType?,
                intent.getBooleanExtra(EXTRA_IS_KYC_UPLOADING, true),
                intent.getStringExtra(EXTRA_KOKARD_DOCUMENT_NUMBER),
                intent.getBooleanExtra(EXTRA_SHOW_NAVIGATION_BAR, true),
                intent.getBooleanExtra(EXTRA_IS_PAYIN_SELFIE, false),
                intent.getIntExtra(EXTRA_REBILL_ID, -1),
                intent.getSerializableExtra(EXTRA_API_FLOW_TYPE) as? ApiFlowType
                    ?: ApiFlowType.UNDEFINED
            ),
            presenter.viewModel.photoType
        )
    }

    internal fun sendAnalyticsTakePhoto() {
        if (presenter.viewModel.apiFlowType == ApiFlowType.KYC2_RESIDENCE) {
            val data = HashMap<String, String>()
            data[Params.SCREEN_NAME.value] = ParamsValues.KYC2_PHOTO_TAKE.value
            data[Params.BUTTON_NAME.value] = ParamsValues.TAKE_PHOTO.value

            analyticsPresenter
                .sendEvent(AnalyticEvents.TAP_BUTTON, AnalyticsType.AMPLITUDE_AND_VERO, data)
        }
    }

    internal fun animateButton() {
        // With REVERSE and a repeat count of 5 the animation plays six times, alternating
        // direction. onResume cancels it if it is still running.
        shutterAnimation.repeatMode = Animation.REVERSE
        shutterAnimation.repeatCount = 5

        ivMakePhoto?.startAnimation(shutterAnimation)
    }

    /**
     * Finds camera controller (implemented by [CameraController] interface) previously
     * attached to container.
     */
    internal fun findCameraController(): CameraController? {
        // Returns null before the fragment is attached or if it has been removed. A fragment under
        // this tag that does not implement CameraController would make the cast throw.
        return supportFragmentManager.findFragmentByTag(CAMERA_FRAGMENT) as CameraController?
    }

    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is not checked. Any result other than RESULT_RETAKE_PHOTO ends this
        // screen with the same code. For example, RESULT_OK is passed on, and so is
        // RESULT_CANCELED (0) from backing out of the review screen. Only 1234 keeps the camera
        // open.
        if (resultCode != RESULT_RETAKE_PHOTO) {
            setResult(resultCode)
            finish()
        }
    }

    companion object {
        // camera fragment tag
        private const val CAMERA_FRAGMENT = "cameraFragment"

        // permission code
        private const val requestCodeCameraPermission = 1
        /**
         * Result code that onActivityResult treats as a request to stay here and take the photo
         * again.
         */
        const val RESULT_RETAKE_PHOTO = 1234

        private const val EXTRA_PHOTO_TYPE = "extra_photo_type"
        private const val EXTRA_DOCUMENT_TYPE = "extra_document_type"
        private const val EXTRA_KOKARD_DOCUMENT_TYPE = "extra_kokard_document_type"
        private const val EXTRA_KOKARD_DOCUMENT_NUMBER = "extra_kokard_document_number"
        private const val EXTRA_IS_KYC_UPLOADING = "extra_is_kyc_uploading"
        /**
         * Public, unlike the other keys, so code outside this class can use the same key.
         */
        const val EXTRA_SHOW_NAVIGATION_BAR = "extra_show_navigation_bar"
        private const val EXTRA_IS_PAYIN_SELFIE = "extra_is_payin_selfie"
        private const val EXTRA_REBILL_ID = "extra_rebill_id"
        private const val EXTRA_API_FLOW_TYPE = "extra_api_flow_type"


        /**
         * Writes all nine extras, including null document values and the default photoType of 0,
         * which onCreate then reads without using its fallbacks.
         */
        fun getIntent(
            activity: Activity,
            photoType: Int = 0,
            documentType: DocumentType?,
            kokardDocumentType: KokardDocumentType? = null,
            isKycUploading: Boolean,
            documentNumber: String? = "",
            showNavigationBar: Boolean = true,
            isPayinSelfie: Boolean,
            rebillId: Int,
            apiFlowType: ApiFlowType
        ): Intent {
            return Intent(activity, CameraActivity::class.java).apply {
                putExtra(EXTRA_PHOTO_TYPE, photoType)
                putExtra(EXTRA_DOCUMENT_TYPE, documentType)
                putExtra(EXTRA_KOKARD_DOCUMENT_TYPE, kokardDocumentType)
                putExtra(EXTRA_KOKARD_DOCUMENT_NUMBER, documentNumber)
                putExtra(EXTRA_IS_KYC_UPLOADING, isKycUploading)
                putExtra(EXTRA_SHOW_NAVIGATION_BAR, showNavigationBar)
                putExtra(EXTRA_IS_PAYIN_SELFIE, isPayinSelfie)
                putExtra(EXTRA_REBILL_ID, rebillId)
                putExtra(EXTRA_API_FLOW_TYPE, apiFlowType)
            }
        }
    }
}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.cameraContainer: FrameLayout get() = findViewById<FrameLayout>(R.id.cameraContainer)!!
/**
 * Each access calls findViewById again, and !! throws NullPointerException when the id is missing
 * from the current layout. As a result, the ?. calls on these properties in the activity never see
 * null.
 */
private val Activity.cameraContainer: FrameLayout get() = findViewById<FrameLayout>(R.id.cameraContainer)!!
private val View.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
private val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
private val View.ivChangeCamera: ImageView get() = findViewById<ImageView>(R.id.ivChangeCamera)!!
private val Activity.ivChangeCamera: ImageView get() = findViewById<ImageView>(R.id.ivChangeCamera)!!
private val View.ivMakePhoto: ImageView get() = findViewById<ImageView>(R.id.ivMakePhoto)!!
private val Activity.ivMakePhoto: ImageView get() = findViewById<ImageView>(R.id.ivMakePhoto)!!
private val View.llNavigationBar: LinearLayout get() = findViewById<LinearLayout>(R.id.llNavigationBar)!!
private val Activity.llNavigationBar: LinearLayout get() = findViewById<LinearLayout>(R.id.llNavigationBar)!!
private val View.tvCancel: TextView get() = findViewById<TextView>(R.id.tvCancel)!!
private val Activity.tvCancel: TextView get() = findViewById<TextView>(R.id.tvCancel)!!
private val View.tvDescription: TextView get() = findViewById<TextView>(R.id.tvDescription)!!
private val Activity.tvDescription: TextView get() = findViewById<TextView>(R.id.tvDescription)!!
private val View.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)!!
private val Activity.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)!!
