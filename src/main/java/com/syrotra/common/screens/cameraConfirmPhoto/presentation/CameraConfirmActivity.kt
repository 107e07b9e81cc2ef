/*
 * Shows the photo just captured and lets the user retake it, submit it for upload, or go back.
 * onCreate builds the views and hands the intent extras written by getIntent to presenter.setup.
 * Tapping submit or try again passes the photo file path to presenter.uploadPhoto, and the
 * presenter reports back through showLoader, hideLoader, updateUI, showError and onPhotoUploaded.
 * The photo file is read from the PhotoController instance, and the uploaded image URL is written
 * back to it. The screen closes with RESULT_RETAKE_PHOTO, RESULT_OK or RESULT_LOGOUT, or passes on
 * any result it receives, and button analytics are sent only in the KYC2_RESIDENCE flow.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.presentation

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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.syrotra.common.R
import com.syrotra.common.camera.PhotoController
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.presentation.activity.WithPresenterActivity
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType
import com.syrotra.common.screens.camera.presentation.CameraActivity
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.show

import java.util.HashMap
import javax.inject.Inject

import timber.log.Timber

class CameraConfirmActivity : WithPresenterActivity(), CameraConfirmContract.View {

  @Inject
  lateinit var presenter: CameraConfirmPresenter
  @Inject
  lateinit var syrotraAuth: SyrotraAuth
  /**
   * Nullable holder set in setup; every later read uses safe calls, so a null controller gives a
   * null upload path and no preview.
   */
  private var photoController: PhotoController? = null

  override fun attachViewToPresenter() {
    presenter.attachView(this)
  }

  override fun doInject() {
    activityComponent().inject(this)
  }

  /**
   * This method checks level of KYC flow for screen analytics
   * @return if it is true then we can send event to analytics now
   * because the level of KYC flow is KYC2_RESIDENCE
   * else the level is not KYC2_RESIDENCE so we must do nothing now.
   */
  private fun checkKyc2Flow(): Boolean {
    return (presenter.viewModel.apiFlowType == ApiFlowType.KYC2_RESIDENCE)
  }

  /**
   * Resize catptured bitmap
   */
  private fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
    // A zero or negative bound returns the bitmap unscaled; because setup passes half the bitmap
    // size, a bitmap 1 pixel wide or high gets a bound of 1 / 2 = 0 and is returned as is.
    if (!(maxHeight > 0 && maxWidth > 0)) {
      return image
    }
    val ratioBitmap = image.width.toFloat() / image.height.toFloat()
    val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

    var finalWidth = maxWidth
    var finalHeight = maxHeight
    // Fits the bitmap inside the bounds while keeping its aspect ratio: a 1000x2000 bitmap with
    // bounds 500x500 has ratioBitmap 0.5 < ratioMax 1.0, so the width becomes 500 * 0.5 = 250 and
    // the height stays 500; otherwise the width stays at maxWidth and the height is derived from
    // it.
    if (ratioMax > ratioBitmap) {
      finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
    } else {
      finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
    }
    return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
  }

  /**
   * This method is used for setting up analytics when KYC2_RESIDENCE flow is working.
   */
  private fun sendAnalyticsKycFlowPassed() {
    if (checkKyc2Flow()) {
      analyticsPresenter.sendEvent(
          AnalyticEvents.KYC2_FLOW_PASSED,
          AnalyticsType.AMPLITUDE_AND_VERO
      )
    }
  }

  /**
   * This method is used for setting up analytics when KYC2_RESIDENCE flow is working.
   * Analytics events storing is initialized here.
   * Analytics event is sending here.
   */
  private fun sendAnalyticsRetake() {
    if (checkKyc2Flow()) {
      // Each tap event carries the same screen name and differs only in the button name.
      val paramsMap = HashMap<String, String>()
      paramsMap[Params.SCREEN_NAME.value] = ParamsValues.KYC2_PHOTO_TAKE.value
      paramsMap[Params.BUTTON_NAME.value] = ParamsValues.RETAKE.value
      analyticsPresenter.sendEvent(
          AnalyticEvents.TAP_BUTTON,
          AnalyticsType.AMPLITUDE_AND_VERO,
          paramsMap
      )
    }
  }

  /**
   * This method is used for setting up analytics when KYC2_RESIDENCE flow is working.
   * Analytics events storing is initialized here.
   * Analytics event is sending here.
   */
  private fun sendAnalyticsSubmit() {
    if (checkKyc2Flow()) {
      val paramsMap = HashMap<String, String>()
      paramsMap[Params.SCREEN_NAME.value] = ParamsValues.KYC2_PHOTO_TAKE.value
      paramsMap[Params.BUTTON_NAME.value] = ParamsValues.SUBMIT_PHOTO.value
      analyticsPresenter.sendEvent(
          AnalyticEvents.TAP_BUTTON,
          AnalyticsType.AMPLITUDE_AND_VERO,
          paramsMap
      )
    }
  }

  /**
   * This method is used for setting up analytics when KYC2_RESIDENCE flow is working.
   * Analytics events storing is initialized here.
   * Analytics event is sending here.
   */
  private fun sendAnalyticsTapBack() {
    if (checkKyc2Flow()) {
      val paramsMap = HashMap<String, String>()
      paramsMap[Params.SCREEN_NAME.value] = ParamsValues.KYC2_PHOTO_TAKE.value
      paramsMap[Params.BUTTON_NAME.value] = ParamsValues.TAP_BACK.value
      analyticsPresenter.sendEvent(
          AnalyticEvents.TAP_BUTTON,
          AnalyticsType.AMPLITUDE_AND_VERO,
          paramsMap
      )
    }
  }

  /**
   * This method is used for setting up analytics when KYC2_RESIDENCE flow is working.
   * Analytics events storing is initialized here.
   * Analytics event is sending here.
   */
  private fun sendAnalyticsTryAgain() {
    if (checkKyc2Flow()) {
      val paramsMap = HashMap<String, String>()
      paramsMap[Params.SCREEN_NAME.value] = ParamsValues.KYC2_PHOTO_TAKE.value
      paramsMap[Params.BUTTON_NAME.value] = ParamsValues.TRY_AGAIN.value
      analyticsPresenter.sendEvent(
          AnalyticEvents.TAP_BUTTON,
          AnalyticsType.AMPLITUDE_AND_VERO,
          paramsMap
      )
    }
  }

  /**
   * This method is used for setting up all widgets in Activity
   */
  private fun setup() {
    // The controller is a shared instance: the photo file is read from it here, and the uploaded
    // URL is written back to it in onPhotoUploaded.
    photoController = PhotoController.instance.initWith()

    // This key is written by getIntent as a literal rather than a constant; a missing extra shows
    // the bar, and hiding uses INVISIBLE, so the bar still takes up layout space.
    val showNavigationBar = intent.getBooleanExtra("extra_show_navigation_bar", true)
    findViewById<LinearLayout>(R.id.llNavigationBar)?.visibility =
        if (showNavigationBar) View.VISIBLE else View.INVISIBLE

    findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { onBackPressed() }
    findViewById<TextView>(R.id.tvRetake).setOnClickListener {
      if (presenter.viewModel.apiFlowType == ApiFlowType.KYC2_RESIDENCE) {
        sendAnalyticsRetake()
      }
      // Returns RESULT_RETAKE_PHOTO to the caller without uploading anything.
      setResult(CameraActivity.RESULT_RETAKE_PHOTO)
      finish()
    }

    findViewById<TextView>(R.id.tvSubmit)?.setOnClickListener {
      sendAnalyticsSubmit()
      // The path is null if there is no controller or no file; the presenter decides how to handle
      // that.
      presenter.uploadPhoto(photoController?.cameraPhotoFile?.path)
    }

    findViewById<TextView>(R.id.tvTryAgain)?.setOnClickListener {
      sendAnalyticsTryAgain()
      // Try again repeats the same upload with the same file path after a failure that
      // showTryAgain made visible.
      presenter.uploadPhoto(photoController?.cameraPhotoFile?.path)
    }

    // Without a photo file no preview is drawn, but the buttons still work.
    if (photoController?.cameraPhotoFile != null && applicationContext != null) {
      try {
        val preview: Bitmap
        val uri = Uri.fromFile(photoController?.cameraPhotoFile)
        if (uri != null) {
          // MediaStore.getBitmap is used below API 28 (P), where ImageDecoder does not exist; both
          // read the file through the content resolver.
          preview = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            MediaStore.Images.Media.getBitmap(contentResolver, uri)
          } else {
            val source = ImageDecoder.createSource(contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
          }
          // Halves each side before display, so a 4000x3000 photo is shown from a 2000x1500
          // bitmap; the resized copy is used only for the preview, and the upload uses the file
          // path.
          resize(preview, preview.width / 2, preview.height / 2).also {
            com.bumptech.glide.Glide.with(applicationContext)
                .load(it)
                .into(findViewById<ImageView>(R.id.ivPreview))
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
        // Any decoding failure is logged and routed to showError, which switches the screen to the
        // try-again state.
        showError(resources.getString(R.string.error_something_went_wrong))
      }
    }

    // A missing photo type falls back to a fixed default and a missing rebill id to -1; a missing
    // flow type, or one of the wrong type, becomes UNDEFINED through the safe cast below.
    val photoType = intent.getIntExtra(EXTRA_PHOTO_TYPE, 10005)
    val documentType: DocumentType? = intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE) as DocumentType?
    val kokardDocumentType: KokardDocumentType? =
      intent.getSerializableExtra(EXTRA_KOKARD_DOCUMENT_TYPE) as KokardDocumentType?
    val kokardDocumentNumber: String? = intent.getStringExtra(EXTRA_KOKARD_DOCUMENT_NUMBER)
    val isKycUploading = intent.getBooleanExtra(EXTRA_IS_KYC_UPLOADING, true)
    val isPayinSelfie = intent.getBooleanExtra(EXTRA_IS_PAYIN_SELFIE, false)
    val rebillId = intent.getIntExtra(EXTRA_REBILL_ID, -1)
    val apiFlow = (intent.getSerializableExtra(EXTRA_API_FLOW_TYPE) as? ApiFlowType)
        ?: ApiFlowType.UNDEFINED

    presenter.setup(
        photoType = photoType,
        documentType = documentType,
        kokardDocumentType = kokardDocumentType,
        docymentNumber = kokardDocumentNumber,
        isKycUploading = isKycUploading,
        isPayinSelfie = isPayinSelfie,
        rebillId = rebillId,
        apiFlowType = apiFlow
    )
  }


  override fun getCommonPresenter(): ICommonPresenter<*> = presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_camera_confirm)

    // setup must run after setContentView, because it looks up views by id.
    setup()

    StatusBarPainter.paintStatusBarWithBlackColor(window)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any result delivered here is passed on unchanged to this screen's caller, and then the
    // screen closes.
    setResult(resultCode, data)
    finish()
  }

  override fun logout() {
    setResult(CommonSDKActivity.RESULT_LOGOUT)
    finish()
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onNetworkSuspended() {
    Timber.w("onNetworkSuspended")
  }

  override fun onPause() {
    // Calls unlock on the injected auth object before the superclass pause, on every pause,
    // including one caused by finish.
    syrotraAuth.unlock()
    super.onPause()
  }

  override fun onBackPressed() {
    // Records the back tap in the KYC2 flow before the default back handling, which the toolbar
    // back arrow also goes through.
    sendAnalyticsTapBack()
    super.onBackPressed()
  }


  /**
   * Hide buttons and 'Try again' text. Show description and progress bar.
   */
  override fun showLoader() {
    // Hiding the buttons row and the Try again link leaves no control on screen that starts
    // another upload while the loader shows.
    findViewById<TextView>(R.id.tvDescription)?.show()
    findViewById<LinearLayout>(R.id.llBtns)?.hide()
    findViewById<LottieAnimationView>(R.id.loading)?.show()
    findViewById<TextView>(R.id.tvTryAgain)?.hide()
  }

  override fun updateUI(viewModel: CameraConfirmViewModel) {
    // Both values are string resource ids taken from the presenter's view model.
    findViewById<TextView>(R.id.tvTitle).setText(viewModel.titleRes)
    findViewById<TextView>(R.id.tvDescription).setText(viewModel.descriptionRes)
  }


  override fun onPhotoUploaded(viewModel: CameraConfirmViewModel) {
    sendAnalyticsKycFlowPassed()
    // The image URL from the presenter is stored on the shared controller before RESULT_OK is set,
    // so it is already there when the caller handles the result.
    photoController?.let { it.amazonPhotoUrl = viewModel.imageUrl }
    setResult(Activity.RESULT_OK)
    finish()
  }

  /**
   * All three error forms end in the same try-again state with a fixed bad-request text; the
   * string and ApiError details are not displayed.
   */
  override fun showError(error: String?) {
    showTryAgain()
  }

  override fun showError(apiError: ApiError) {
    showTryAgain()
  }

  override fun showError(messageResId: Int) {
    showError(getString(messageResId))
  }

  /**
   * Show error description and 'Try again' text.
   */
  private fun showTryAgain() {
    findViewById<TextView>(R.id.tvDescription)?.show()
    // Replaces whatever description updateUI or showLoader left; the loader itself is hidden
    // separately through hideLoader.
    findViewById<TextView>(R.id.tvDescription)?.setText(R.string.error_bad_request)
    findViewById<TextView>(R.id.tvTryAgain)?.show()
  }

  /**
   * Hide progress bar.
   */
  override fun hideLoader() {
    findViewById<LottieAnimationView>(R.id.loading)?.hide()
  }

  override fun getContext(): Context = this

  companion object {
    private const val EXTRA_DOCUMENT_TYPE = "extra_document_type"
    private const val EXTRA_KOKARD_DOCUMENT_NUMBER = "extra_kokard_document_number"
    private const val EXTRA_KOKARD_DOCUMENT_TYPE = "extra_kokard_document_type"
    private const val EXTRA_PHOTO_TYPE = "extra_photo_type"
    private const val EXTRA_IS_KYC_UPLOADING = "extra_is_kyc_uploading"
    private const val EXTRA_IS_PAYIN_SELFIE = "extra_is_payin_selfie"
    private const val EXTRA_REBILL_ID = "extra_rebill_id"
    private const val EXTRA_API_FLOW_TYPE = "extra_api_flow_type"

    /**
     * Builds the intent that setup reads back; each extra key here must match the key read there,
     * and the three typed extras are read with getSerializableExtra and cast.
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
}
