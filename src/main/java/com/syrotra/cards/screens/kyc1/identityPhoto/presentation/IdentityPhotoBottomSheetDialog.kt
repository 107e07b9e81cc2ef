/*
 * Runs a two-step identity capture in a bottom sheet: first a document photo, then a selfie, then
 * the sheet closes. setupView wires a PhotoController and its callback, then asks the presenter to
 * start, which calls showDocument. Each step swaps a child fragment into flContainer and recolours
 * its numbered label. A loaded photo marks step one done, switches the view model's type from
 * PASSPORT to SELFIE_PHOTO and shows the selfie step. A loaded selfie calls showApply to dismiss.
 * Activity and permission results go back to the controller, and dismissal notifies the optional
 * DialogDismissCallback.
 */
package com.syrotra.cards.screens.kyc1.identityPhoto.presentation

import android.widget.FrameLayout
import android.widget.ImageView
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syrotra.cards.R
import com.syrotra.cards.screens.kyc1.identityPhoto.presentation.fragments.TakeDocumentFragment
import com.syrotra.cards.screens.kyc1.identityPhoto.presentation.fragments.TakeSelfieFragment
import com.syrotra.common.camera.PhotoController
import com.syrotra.common.camera.PhotoControllerCallback
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.bottomSheetDialogs.DialogDismissCallback
import com.syrotra.cards.common.presentation.WithPresenterCommonBottomSheetDialog
import com.syrotra.common.screens.camera.domain.dto.ApiFlowType
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import javax.inject.Inject

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.flContainer get() = requireView().findViewById<FrameLayout>(R.id.flContainer)
private val Fragment.ivClose get() = requireView().findViewById<ImageView>(R.id.ivClose)
private val Fragment.tvDocument get() = requireView().findViewById<TextView>(R.id.tvDocument)
private val Fragment.tvOne get() = requireView().findViewById<TextView>(R.id.tvOne)
private val Fragment.tvSelfie get() = requireView().findViewById<TextView>(R.id.tvSelfie)
private val Fragment.tvTwo get() = requireView().findViewById<TextView>(R.id.tvTwo)

class IdentityPhotoBottomSheetDialog : WithPresenterCommonBottomSheetDialog(), IdentityPhotoContract.View {

    @Inject
    lateinit var presenter: IdentityPhotoPresenter

    private var callback: DialogDismissCallback? = null
    // Created in setupView. Until then, the safe calls in the result handlers and the step buttons
    // do nothing.
    private var photoController: PhotoController? = null

    companion object {
        @JvmStatic
        fun newInstance(callback: DialogDismissCallback?) = IdentityPhotoBottomSheetDialog().apply {
            // The callback is held only as a field, so a sheet the system recreates from saved
            // state has no dismiss callback.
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

    // Exposes the frame that holds the step fragments, the same flContainer that showFragment
    // replaces into.
    override val containerView: android.view.View get() {
        return flContainer
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Only RESULT_OK reaches the photo controller. Other codes besides RESULT_LOGOUT are
                // ignored, so a cancelled picker leaves the current step shown.
                photoController?.onActivityResult(requestCode, resultCode, data)
            }
            CommonSDKActivity.RESULT_LOGOUT -> {
                logout()
            }
            else -> {
            }
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        return layoutInflater.inflate(R.layout.fragment_kokard_identity_photo, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller hears of the dismissal before the base class processes it, whichever path
        // closed the sheet.
        callback?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies the Array<out String> into a new Array<String> before it is handed on.
        photoController?.onRequestPermissionsResult(activity, this@IdentityPhotoBottomSheetDialog, requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun showApply() {
        // Reached after the selfie loads. The state-loss variant lets the sheet close even once
        // the host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun showDocument() {
        // Step one: the document label turns black, and its number badge turns white on a dark
        // blue circle.
        enablePosition(tvDocument, tvOne)
        showFragment(
            TakeDocumentFragment.newInstance(object : TakeDocumentFragment.TakeDocumentFragmentCallback {
                override fun onTakeDocumentClicked() {
                    // The type is read at click time, so it is PASSPORT while this step is shown.
                    photoController?.showIdentityPhotoPicker(
                        activity, this@IdentityPhotoBottomSheetDialog, isKycUploading = false,
                        kokardDocumentType = presenter.viewModel.documentType,
                        showHelpScreen = false,
                        apiFlowType = ApiFlowType.KOKARD_KYC1
                    )
                }

            })
        )
    }

    override fun showDocumentSuccess() {
        // Only the first badge changes here; showSelfie then highlights step two.
        setPositionSuccess(tvOne)
    }

    override fun showSelfie() {
        // The presenter has already switched the type to SELFIE_PHOTO, so the selfie picker below
        // receives that value.
        enablePosition(tvSelfie, tvTwo)
        showFragment(
            TakeSelfieFragment.newInstance(object : TakeSelfieFragment.TakeSelfieFragmentCallback {
                override fun onTakeSelfieClicked() {
                    photoController?.selectSelfie(
                        activity, this@IdentityPhotoBottomSheetDialog, isKycUploading = false,
                        kokardDocumentType = presenter.viewModel.documentType,
                        showHelpScreen = false,
                        apiFlowType = ApiFlowType.KOKARD_KYC1
                    )
                }
            })
        )

    }

    private fun enablePosition(textTextView: TextView?, positionTextView: TextView?) {
        // Colours are resolved from SyrotraCommon.appContext, but only while this fragment has a
        // context, so a detached sheet is left unchanged.
        if (context != null) {
            textTextView?.setTextColor(ContextCompat.getColor(SyrotraCommon.appContext, R.color.black))
            positionTextView?.setTextColor(ContextCompat.getColor(SyrotraCommon.appContext, R.color.white))
            positionTextView?.background = ContextCompat.getDrawable(SyrotraCommon.appContext, R.drawable.round16_dark_blue)
        }
    }

    private fun setPositionSuccess(positionTextView: TextView?) {
        // Blanks the step number so no text is drawn over the green check drawable. The text is
        // cleared even when the sheet is detached, but the drawable is set only when there is a
        // context.
        positionTextView?.text = ""
        context?.let {
            positionTextView?.background = ContextCompat.getDrawable(it, R.drawable.round16_green_with_ok)
        }
    }

    private fun setupView() {
        ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        photoController = PhotoController.instance
            .initWith()

        // The photo result feeds onDocumentLoaded and the selfie result feeds onSelfieLoaded.
        // onDocsLoaded is left empty.
        photoController?.callback = (object : PhotoControllerCallback {
            override fun onError(errorMsg: String?) {
                showError(errorMsg)
            }

            override fun onPhotoLoaded(photoUrl: String?) {
                presenter.onDocumentLoaded(photoUrl)
            }

            override fun onSelfieLoaded(photoUrl: String?) {
                presenter.onSelfieLoaded(photoUrl)
            }

            override fun onDocsLoaded(photoUrl: String?) {

            }
        })

        // This must run after the controller and its callback are set, because it shows the first
        // step, whose button and results rely on them.
        presenter.setupView()
    }

    private fun showFragment(fragment: Fragment?) {
        fragment?.let {
            // Replaces whatever step is in flContainer. If the commit throws, for example because
            // state was already saved, the exception is dropped and the previous step stays on
            // screen.
            try {
                childFragmentManager.beginTransaction()
                    .replace(R.id.flContainer, fragment)
                    .commit()
            } catch (ignored: Exception) {
            }
        }
    }
}
