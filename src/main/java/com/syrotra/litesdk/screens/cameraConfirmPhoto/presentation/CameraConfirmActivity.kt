/*
 * Shows the photo held by PhotoController as a scaled preview and lets the user retake or submit
 * it. onCreate inflates the layout and calls setup, which wires the buttons, decodes the photo
 * file and passes the intent extras to presenter.setup. Submit and Try again both call
 * presenter.uploadPhoto with the same file path, and the presenter answers through the View
 * callbacks. On success the returned image URL is stored in PhotoController and the screen
 * finishes with RESULT_OK; any error switches to the retry state. Retake finishes with 1234,
 * logout with 1112, and a nested activity result is forwarded unchanged.
 */
package com.syrotra.litesdk.screens.cameraConfirmPhoto.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.syrotra.litesdk.R
import com.syrotra.litesdk.common.camera.PhotoController
import com.syrotra.litesdk.common.utils.hide
import com.syrotra.litesdk.common.utils.show
import com.syrotra.litesdk.di.LiteSDKActivityComponent
import com.syrotra.litesdk.screens.camera.domain.dto.ApiFlowType
import com.syrotra.litesdk.screens.common.domain.dto.ApiError
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth
import com.syrotra.litesdk.screens.common.domain.dto.DocumentType
import com.syrotra.litesdk.screens.common.domain.dto.ICommonPresenter
import com.syrotra.litesdk.screens.common.domain.dto.KokardDocumentType
import com.syrotra.litesdk.screens.common.domain.dto.StatusBarPainter
import com.syrotra.litesdk.screens.common.presentation.activity.WithPresenterActivity
import com.syrotra.litesdk.screens.common.presentation.analytics.AnalyticEvents
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_camera_confirm.*
import timber.log.Timber

class CameraConfirmActivity : WithPresenterActivity(), CameraConfirmContract.View {

    @Inject
    lateinit var presenter: CameraConfirmPresenter

    @Inject
    lateinit var syrotraAuth: SyrotraAuth

    private var photoController: PhotoController? = null

    /**
     * Fits the bitmap inside maxWidth x maxHeight while keeping its aspect ratio: one side gets
     * its maximum and the other is derived from the ratio. Example: 4000x3000 into 2000x1500 gives
     * ratioBitmap 1.333 and ratioMax 1.333, so the else branch sets height to 2000 / 1.333 = 1500.
     * If either bound is zero or negative, the original bitmap is returned unscaled.
     */
    private fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        var image = image
        var maxWidth = maxWidth
        var maxHeight = maxHeight
        if (maxHeight > 0 && maxWidth > 0) {
            val width = image.width
            val height = image.height
            val ratioBitmap = width.toFloat() / height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

            var finalWidth = maxWidth
            var finalHeight = maxHeight
            // A box relatively wider than the image means height is the limiting side, so width is
            // computed from the height.
            if (ratioMax > ratioBitmap) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
            return image
        } else {
            return image
        }
    }

    private fun setup() {
        // The captured file is read from this controller, and onPhotoUploaded later writes the
        // uploaded URL back to it.
        photoController = PhotoController.getInstance().initWith()

        // This key is a literal here and in getIntent, so the two strings must stay identical.
        // INVISIBLE keeps the bar's layout space.
        val showNavigationBar = intent.getBooleanExtra("extra_show_navigation_bar", true)
        llNavigationBar?.visibility = if (showNavigationBar) View.VISIBLE else View.INVISIBLE
        ivBack?.setOnClickListener { onBackPressed() }

        // Analytics are sent only in the KYC upload flow. Photo types 10005, 10006 and 10009 each
        // map to one retake event, and any other type sends nothing. Result 1234 tells the caller
        // a retake was chosen.
        tvRetake.setOnClickListener {
            if (presenter.getViewModel().isKycUploading() == true) {
                when (presenter.getViewModel().getPhotoType()) {
                    // selfie
                    10005 -> {
                        analyticsPresenter.sendEvent(AnalyticEvents.KYC1_SELFIE_RETAKE, params = hashMapOf())
                    }
                    // document front side
                    10006 -> {
                        analyticsPresenter.sendEvent(AnalyticEvents.KYC1_FRONT_SIDE_RETAKE, params = hashMapOf())
                    }
                    // document back side
                    10009 -> {
                        analyticsPresenter.sendEvent(AnalyticEvents.KYC1_BACK_SIDE_RETAKE, params = hashMapOf())
                    }
                }
            }
            setResult(1234)
            finish()
        }

        // Submit and Try again upload the same file. The path is null when the controller has no
        // file, and the presenter receives that null as is.
        tvSubmit?.setOnClickListener {
            presenter.uploadPhoto(photoController?.getCameraPhotoFile()?.path)
        }

        tvTryAgain?.setOnClickListener {
            presenter.uploadPhoto(photoController?.getCameraPhotoFile()?.path)
        }

        // The preview is decoded only when a photo file exists. Any decoding failure is caught and
        // routed to showError, which leaves the screen in the retry state.
        val cameraPhotoFile = photoController?.getCameraPhotoFile()
        if (cameraPhotoFile != null && applicationContext != null) {
            try {
                val photoUri = Uri.fromFile(photoController?.getCameraPhotoFile())
                if (photoUri != null) {
                    var bitmap: Bitmap
                    // Below API 28 (P) the deprecated MediaStore decoder is used, and from P on
                    // ImageDecoder is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, photoUri)
                    } else {
                        val source = ImageDecoder.createSource(this.contentResolver, photoUri)
                        bitmap = ImageDecoder.decodeBitmap(source)
                    }

                    // Halving both bounds keeps the ratio, so the preview is exactly half size:
                    // 4000x3000 becomes 2000x1500.
                    bitmap = resize(bitmap, bitmap.width / 2, bitmap.height / 2)
                    Glide
                        .with(applicationContext)
                        .load(bitmap)
                        .into(ivPreview)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showError(resources.getString(R.string.error_something_went_wrong))
            }
        }

        // Defaults apply only when an extra is absent: photo type 10005, KYC upload true, rebill
        // id -1. The flow type becomes UNDEFINED when the extra is missing or is not an
        // ApiFlowType.
        val photoType = intent.getIntExtra(EXTRA_PHOTO_TYPE, 10005)
        val documentType = intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE) as DocumentType?
        val kokardDocumentType = intent.getSerializableExtra(EXTRA_KOKARD_DOCUMENT_TYPE) as KokardDocumentType?
        val kokardDocumentNumber = intent.getStringExtra(EXTRA_KOKARD_DOCUMENT_NUMBER)
        val isKycUploading = intent.getBooleanExtra(EXTRA_IS_KYC_UPLOADING, true)
        val isPayinSelfie: Boolean = intent.getBooleanExtra(EXTRA_IS_PAYIN_SELFIE, false)
        val rebillUid = intent.getIntExtra(EXTRA_REBILL_ID, -1)
        val apiFlowType = (intent.getSerializableExtra(EXTRA_API_FLOW_TYPE) as? ApiFlowType) ?: ApiFlowType.UNDEFINED

        // The presenter is given its parameters last, after the buttons and the preview are set
        // up.
        presenter.setup(
            photoType,
            documentType,
            kokardDocumentType,
            kokardDocumentNumber,
            isKycUploading,
            isPayinSelfie,
            rebillUid,
            apiFlowType
        )
    }

    /**
     * Retry state: the description shows the fixed bad-request text, and the Try again button
     * appears.
     */
    private fun showTryAgain() {
        tvDescription?.show()
        tvDescription?.setText(R.string.error_bad_request)
        tvTryAgain?.show()
    }


    //region NETWORK

    override fun onNetworkSuspended() {
        Timber.d("onNetworkSuspended")
    }

    //endregion


    //region OVERRIDE

    override fun doInject() {
        (activityComponent() as LiteSDKActivityComponent).inject(this)
    }

    /**
     * Returns this activity as the presenter's context.
     */
    override fun getContext(): Context {
        return this
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun getCommonPresenter(): ICommonPresenter<*> {
        return presenter
    }

    override fun logout() {
        // Result 1112 reports a logout to the caller.
        setResult(1112)
        finish()
    }

    /**
     * The resource id is resolved to text and passed to the String overload.
     */
    override fun showError(@StringRes messageResId: Int) {
        showError(getString(messageResId))
    }

    /**
     * All error variants end in showTryAgain, so the given error or message is not displayed; the
     * fixed bad-request text is shown instead.
     */
    override fun showError(apiError: ApiError) {
        showTryAgain()
    }

    override fun showError(error: String?) {
        showTryAgain()
    }

    /**
     * While uploading, the action buttons and Try again are hidden. hideLoader removes only the
     * spinner, so the buttons stay hidden until the screen finishes or an error shows Try again.
     */
    override fun showLoader() {
        tvDescription?.show()
        llBtns?.hide()
        loading?.show()
        tvTryAgain?.hide()
    }

    override fun hideLoader() {
        loading?.hide()
    }

    /**
     * A result returned from any activity started here becomes this screen's own result, and the
     * screen closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode, data)
        finish()
    }

    override fun onPause() {
        // The unlock runs before super.onPause and happens on every pause, not only when leaving
        // the flow.
        syrotraAuth.unlock()
        super.onPause()
    }

    //endregion


    //region LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_confirm)

        setup()

        StatusBarPainter.paintStatusBarWithBlackColor(window)
    }

    override fun onStart() {
        super.onStart()
    }

    //endregion


    //region DATA

    override fun onPhotoUploaded(viewModel: CameraConfirmViewModel) {
        // Uses the same photo-type mapping as Retake, but sends the "sent" events.
        if (presenter.getViewModel().isKycUploading() == true) {
            when (presenter.getViewModel().getPhotoType()) {
                // selfie
                10005 -> {
                    analyticsPresenter.sendEvent(AnalyticEvents.KYC1_SELFIE_SENT, params = hashMapOf())
                }
                // document front side
                10006 -> {
                    analyticsPresenter.sendEvent(AnalyticEvents.KYC1_FRONT_SIDE_SENT, params = hashMapOf())
                }
                // document back side
                10009 -> {
                    analyticsPresenter.sendEvent(AnalyticEvents.KYC1_BACK_SIDE_SENT, params = hashMapOf())
                }
            }
        }
        // The uploaded URL is stored before finishing, so the caller can read it from
        // PhotoController once RESULT_OK arrives.
        photoController?.setAmazonPhotoUrl(viewModel.getImageUrl())
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun updateUI(viewModel: CameraConfirmViewModel) {
        // Title and description come as string resource ids from the view model.
        tvTitle.setText(viewModel.getTitleRes())
        tvDescription.setText(viewModel.getDescriptionRes())
    }

    //endregion


    //region COMPANION

    companion object {
        /**
         * Keys shared by getIntent and setup; each put must have a matching read.
         */
        private const val EXTRA_PHOTO_TYPE = "extra_photo_type"
        private const val EXTRA_DOCUMENT_TYPE = "extra_document_type"
        private const val EXTRA_KOKARD_DOCUMENT_TYPE = "extra_kokard_document_type"
        private const val EXTRA_KOKARD_DOCUMENT_NUMBER = "extra_kokard_document_number"
        private const val EXTRA_IS_KYC_UPLOADING = "extra_is_kyc_uploading"
        private const val EXTRA_IS_PAYIN_SELFIE: String = "extra_is_payin_selfie"
        private const val EXTRA_REBILL_ID: String = "extra_rebill_id"
        private const val EXTRA_API_FLOW_TYPE: String = "extra_api_flow_type"

        /**
         * Builds the launch intent. Every extra is always put, so setup's fallbacks never apply to
         * intents built here. Example: the default photoType 0 reaches the presenter as 0, not as
         * 10005.
         */
        fun getIntent(
            activity: Activity?,
            photoType: Int = 0,
            documentType: DocumentType?,
            kokardDocumentType: KokardDocumentType? = null,
            isKycUploading: Boolean = true,
            documentNumber: String? = "",
            showNavigationBar: Boolean = true,
            isPayinSelfie: Boolean,
            rebillId: Int,
            apiFlowType: ApiFlowType
        ): Intent {
            val intent = Intent(activity, CameraConfirmActivity::class.java)
            intent.putExtra(EXTRA_PHOTO_TYPE, photoType)
            intent.putExtra(EXTRA_DOCUMENT_TYPE, documentType)
            intent.putExtra(EXTRA_KOKARD_DOCUMENT_TYPE, kokardDocumentType)
            intent.putExtra(EXTRA_KOKARD_DOCUMENT_NUMBER, documentNumber)
            intent.putExtra(EXTRA_IS_KYC_UPLOADING, isKycUploading)
            intent.putExtra("extra_show_navigation_bar", showNavigationBar)
            intent.putExtra(EXTRA_IS_PAYIN_SELFIE, isPayinSelfie)
            intent.putExtra(EXTRA_REBILL_ID, rebillId)
            intent.putExtra(EXTRA_API_FLOW_TYPE, apiFlowType)
            return intent
        }

    }

    //endregion

}
