/*
 * Shows a bottom sheet where the user takes or picks one e-signature photo, and the sheet closes
 * once that photo has loaded. setupView runs after the view exists and wires a PhotoController.
 * The take-photo button opens the controller's picker with the presenter's document type and the
 * KOKARD_ESIGNATURE flow. Activity and permission results are handed back to the controller. The
 * controller's photo callback reaches the presenter, which calls showApply to dismiss the sheet.
 * Dismissal runs through onDismiss, which tells the optional DialogDismissCallback given to
 * newInstance.
 */
package com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrotra.cards.R
import com.syrotra.common.camera.PhotoController
import com.syrotra.common.camera.PhotoControllerCallback
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.bottomSheetDialogs.DialogDismissCallback
import com.syrotra.cards.common.presentation.WithPresenterCommonBottomSheetDialog
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import javax.inject.Inject

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.btnTakePhoto get() = requireView().findViewById<TextView>(R.id.btnTakePhoto)
private val Fragment.ivClose get() = requireView().findViewById<ImageView>(R.id.ivClose)

class ESignaturePhotoBottomSheetDialog : WithPresenterCommonBottomSheetDialog(), ESignaturePhotoContract.View {

    @Inject
    lateinit var presenter: ESignaturePhotoPresenter

    private var callback: DialogDismissCallback? = null
    // Set in setupView and null until the view is created, so any result that arrives earlier is
    // dropped by the safe calls below.
    private var photoController: PhotoController? = null

    companion object {
        @JvmStatic
        fun newInstance(callback: DialogDismissCallback?) = ESignaturePhotoBottomSheetDialog().apply {
            // The callback is held only as a field and not in the arguments, so a sheet the system
            // recreates from saved state comes back with no dismiss callback.
            this.callback = callback
        }
    }

    override var isDialogLocked: Boolean = true

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        dialogComponent().inject(this)
    }

    override val commonPresenter: ICommonPresenter<*> get() {
        return presenter
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK reaches the photo controller. Results other than RESULT_OK and RESULT_LOGOUT are
        // ignored, so a cancelled picker leaves the sheet open.
        when (resultCode) {
            Activity.RESULT_OK -> {
                photoController?.onActivityResult(requestCode, resultCode, data)
            }
            CommonSDKActivity.RESULT_LOGOUT -> {
                logout()
            }
            else -> {
            }
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_kokard_esignature_photo, container, false)
    }

    // The caller is notified before the base class handles the dismissal. This runs whether the
    // close icon or showApply closed the sheet.
    override fun onDismiss(dialog: DialogInterface) {
        callback?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies the Array<out String> into a new Array<String> before it is passed on.
        photoController?.onRequestPermissionsResult(activity, this@ESignaturePhotoBottomSheetDialog, requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun showApply() {
        // Called by the presenter once the photo has loaded. The state-loss variant lets the sheet
        // close even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    private fun setupView() {
        ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The listener reads photoController when it is clicked, so the assignment further down is
        // already in place by then. The document type comes from the view model and is
        // SPECIMEN_SIGNATURE unless it has been changed.
        btnTakePhoto.setOnClickListener {
            photoController?.showIdentityPhotoPicker(
                activity, this, isKycUploading = false,
                kokardDocumentType = presenter.viewModel.documentType,
                showHelpScreen = false,
                apiFlowType = ApiFlowType.KOKARD_ESIGNATURE
            )
        }

        photoController = PhotoController.instance
            .initWith()

        // Only errors and onPhotoLoaded do anything here. The selfie and docs callbacks are left
        // empty, so a loaded photo is the only result that moves this sheet on.
        photoController?.callback = (object : PhotoControllerCallback {
            override fun onError(errorMsg: String?) {
                showError(errorMsg)
            }

            override fun onPhotoLoaded(photoUrl: String?) {
                presenter.onESignatureLoaded(photoUrl)
            }

            override fun onSelfieLoaded(photoUrl: String?) {

            }

            override fun onDocsLoaded(photoUrl: String?) {

            }
        })
    }

}
