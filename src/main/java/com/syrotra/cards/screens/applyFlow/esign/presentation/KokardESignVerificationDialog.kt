/*
 * Shows the e-signature capture as a bottom-sheet dialog and routes camera results to the
 * presenter. After the view is created, setupView builds a PhotoController, wires its callbacks to
 * the presenter, copies the document response into the shared view model and asks the presenter to
 * start. The presenter then places TakeSelfieFragment in flContainer. The fragment's button starts
 * selfie capture, and activity and permission results go back to the controller. The controller's
 * photo and selfie callbacks reach the presenter and end in showApply, which dismisses the dialog;
 * onDismiss then notifies the callback given to newInstance.
 */
package com.syrotra.cards.screens.applyFlow.esign.presentation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.WithPresenterCommonBottomSheetDialog
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.screens.applyFlow.esign.presentation.fragments.TakeSelfieFragment
import com.syrotra.common.camera.PhotoController
import com.syrotra.common.camera.PhotoControllerCallback
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.bottomSheetDialogs.DialogDismissCallback
import com.syrotra.common.screens.launchActivity.CommonSDKActivity

import javax.inject.Inject

class KokardESignVerificationDialog : WithPresenterCommonBottomSheetDialog(), ESignVerificationContract.View {
    /**
     * Set only by newInstance and copied into the presenter's view model during setupView.
     */
    private var kokardDocumentResponse: KokardDocumentResponse? = null
    private var callback: DialogDismissCallback? = null

    companion object {
        @JvmStatic
        fun newInstance(
                kokardDocumentResponse: KokardDocumentResponse?,
                callback: DialogDismissCallback?
        ) = KokardESignVerificationDialog().apply {
            this.kokardDocumentResponse = kokardDocumentResponse
            this.callback = callback
        }
    }

    @Inject
    lateinit var presenter: ESignVerificationPresenter
    private var photoController: PhotoController? = null

    /**
     * Uses view!!, so reading this before the view exists or after it is destroyed throws.
     */
    override val containerView: View? get() = view!!.findViewById<FrameLayout>(R.id.flContainer)

    override fun kindOfStatusBar() = StatusBarKind.Darkterium

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            layoutInflater.inflate(R.layout.fragment_kokard_esign_verificaiton, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    override fun doInject() {
        dialogComponent().inject(this)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override val commonPresenter: ICommonPresenter<*> get() = presenter

    private fun setupView() {
        // Each view creation builds a new controller with a new callback, replacing the previous
        // one.
        photoController = PhotoController.instance.initWith()
        photoController?.callback = (object : PhotoControllerCallback {
            override fun onDocsLoaded(photoUrl: String?) {
            }

            override fun onPhotoLoaded(photoUrl: String?) {
                presenter.onPhotoLoaded(photoUrl)
            }

            override fun onSelfieLoaded(photoUrl: String?) {

                presenter.onSelfieLoaded(photoUrl)
            }

            override fun onError(errorMsg: String?) {
                showError(errorMsg)
            }
        })

        // This must run before presenter.setupView and before any photo callback, because the
        // presenter's status-flag updates read this response.
        presenter.getViewModel().kokardDocumentResponse = kokardDocumentResponse
        presenter.setupView()
    }

    private fun showFragment(fragment: Fragment?) {
        try {
            if (fragment != null) {
                // replace swaps out whatever fragment is in flContainer. A null fragment is
                // skipped, and a NullPointerException raised by the transaction is caught and
                // ignored.
                childFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
            }
        } catch (ignored: NullPointerException) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results reach the controller. Other codes, apart from RESULT_LOGOUT, are dropped.
        if (resultCode == Activity.RESULT_OK) {
            photoController?.onActivityResult(requestCode, resultCode, data)
        } else if (resultCode == CommonSDKActivity.RESULT_LOGOUT) {
            // result code that requests a logout
            logout()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss callback runs before the base dismissal handling.
        callback?.onDismiss()
        super.onDismiss(dialog);
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The spread in arrayOf(*permissions) passes the controller a new copy of the permissions
        // array.
        photoController?.onRequestPermissionsResult(activity, this, requestCode, arrayOf(*permissions), grantResults)
    }

    override fun showSelfie() {
        showFragment(TakeSelfieFragment.newInstance(
                object : TakeSelfieFragment.TakeSelfieFragmentCallback {
                    override fun onTakeSelfieClicked() {
                        // The document type and ID number come from the view model, by default
                        // SPECIMEN_SIGNATURE and an empty string. The null argument and both false
                        // flags are fixed.
                        photoController?.selectSelfie(
                                activity,
                                this@KokardESignVerificationDialog,
                                null,
                                presenter.getViewModel().documentType,
                                false,
                                presenter.getViewModel().documentIdNubmer,
                                false
                        )
                    }

                }
        ))
    }

    override fun showApply() {
        // Dismissing with state loss allowed lets the dialog close even when a callback arrives
        // after the host has saved its state.
        dismissAllowingStateLoss()
    }
}
