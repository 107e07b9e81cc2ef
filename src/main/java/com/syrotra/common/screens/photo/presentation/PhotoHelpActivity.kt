/*
 * Shows a help screen for one photo step and then opens the camera. onCreate reads the photo type
 * and document type from the intent and hands them to the presenter. The presenter fills the view
 * model and calls back updateUI. The confirm button goes through the presenter to
 * getImageFormCamera. The camera's result is passed straight back to the caller, and the screen
 * closes. Loader, error and network callbacks only log through Timber.
 */
package com.syrotra.common.screens.photo.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.syrotra.common.R
import com.syrotra.common.camera.PhotoController
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.presentation.activity.WithPresenterActivity

import javax.inject.Inject

import timber.log.Timber
import androidx.core.content.ContextCompat

class PhotoHelpActivity : WithPresenterActivity(), PhotoHelpContract.View {

    @Inject
    lateinit var presenter: PhotoHelpPresenter

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        activityComponent().inject(this)
    }

    override fun getCommonPresenter(): ICommonPresenter<*> = presenter
    override fun getContext(): Context {
        return this
    }

    override fun hideLoader() {
        Timber.e("hideLoader")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_confirm)
        // Must follow setContentView, since setup looks up views in that layout; it also needs the
        // injected presenter.
        setup()
    }

    private fun setup() {
        findViewById<TextView>(R.id.tvConfirmBtn).setOnClickListener { presenter.onConfirmClicked() }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
        // A missing photo type falls back to 10005, which CommonPhotoEntity maps to the selfie
        // resources.
        presenter.setup(
            photoType = intent.getIntExtra(EXTRA_PHOTO_TYPE, 10005),
            documentType = intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE) as DocumentType?
        )
    }

    override fun showLoader() {
        Timber.e("showLoader")
    }

    override fun showError(error: String?) {
        Timber.e(error)
    }

    override fun showError(messageResId: Int) {
        // Turns the resource id into text and logs it through the String overload.
        showError(getString(messageResId))
    }

    override fun showError(error: ApiError) {
        Timber.e(error)
    }

    override fun onNetworkSuspended() {
        Timber.e("onNetworkSuspended")

    }

    override fun logout() {
    }

    /**
     * previewRes must be a real drawable id; it stays 0 for photo types CommonPhotoEntity does not
     * map.
     */
    override fun updateUI(viewModel: PhotoHelpViewModel) {
        findViewById<TextView>(R.id.tvTitle).setText(viewModel.titleRes)
        findViewById<TextView>(R.id.tvDescription).setText(viewModel.descriptionRes)
        findViewById<ImageView>(R.id.ivPreview).setImageDrawable(ContextCompat.getDrawable(this, viewModel.previewRes))
    }

    /**
     * Only photoType reaches the camera; documentType is not passed on.
     */
    override fun getImageFormCamera(photoType: Int, documentType: DocumentType?) {
        PhotoController.instance.openCamera(this, photoType)
    }
    /**
     * Any result, whatever its request code, is returned to the caller unchanged, and the screen
     * finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode, data)
        finish()
    }

    companion object {
        private const val EXTRA_PHOTO_TYPE = "extra_photo_type"
        private const val EXTRA_DOCUMENT_TYPE = "extra_document_type"

        /**
         * Builds the intent that setup reads back; the extra keys must match the ones it reads
         * there.
         */
        fun getIntent(activity: Activity?, photoType: Int = 0, documentType: DocumentType?): Intent {
            return Intent(activity, PhotoHelpActivity::class.java).apply {
                putExtra(EXTRA_PHOTO_TYPE, photoType)
                putExtra(EXTRA_DOCUMENT_TYPE, documentType)
            }
        }
    }

}
