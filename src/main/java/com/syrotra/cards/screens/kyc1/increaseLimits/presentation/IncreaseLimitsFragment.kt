/*
 * Shows the increase-limits screen: four section buttons, a progress bar with its percentage, an
 * action-needed banner and a send-documents button. Views are looked up by id on each access
 * through Fragment extension properties, so they only work while the fragment has a view. Taps go
 * to the injected presenter, which calls back into updateUI and the show methods. init is
 * requested at every onStart and again whenever a photo bottom sheet is dismissed, so the screen
 * reloads its statuses after each visit or photo step.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.presentation

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.WithPresenterCommonFragment
import com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation.ESignaturePhotoBottomSheetDialog
import com.syrotra.cards.screens.kyc1.identityPhoto.presentation.IdentityPhotoBottomSheetDialog
import com.syrotra.cards.screens.kyc1.increaseLimits.domain.dto.LimitSetStatus
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.bottomSheetDialogs.DialogDismissCallback

import javax.inject.Inject


// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.ivAddressStatus get() = requireView().findViewById<ImageView>(R.id.ivAddressStatus)
/**
 * Each property calls requireView on every access. Reading one before onCreateView or after the
 * view is destroyed throws IllegalStateException.
 */
private val Fragment.ivBack get() = requireView().findViewById<ImageView>(R.id.ivBack)
private val Fragment.ivESignatureStatus get() = requireView().findViewById<ImageView>(R.id.ivESignatureStatus)
private val Fragment.ivIdentityDataStatus get() = requireView().findViewById<ImageView>(R.id.ivIdentityDataStatus)
private val Fragment.ivIdentityPhotoStatus get() = requireView().findViewById<ImageView>(R.id.ivIdentityPhotoStatus)
private val Fragment.ivInfo get() = requireView().findViewById<ImageView>(R.id.ivInfo)
private val Fragment.llActionNeeded get() = requireView().findViewById<LinearLayout>(R.id.llActionNeeded)
/**
 * In updateUI the bare name progress refers to this ProgressBar, while the number written into it
 * comes from viewModel.progress.
 */
private val Fragment.progress get() = requireView().findViewById<ProgressBar>(R.id.progress)
private val Fragment.tvAddressStatus get() = requireView().findViewById<TextView>(R.id.tvAddressStatus)
private val Fragment.tvESignatureStatus get() = requireView().findViewById<TextView>(R.id.tvESignatureStatus)
private val Fragment.tvIdentityDataStatus get() = requireView().findViewById<TextView>(R.id.tvIdentityDataStatus)
private val Fragment.tvIdentityPhotoStatus get() = requireView().findViewById<TextView>(R.id.tvIdentityPhotoStatus)
private val Fragment.tvProgressValue get() = requireView().findViewById<TextView>(R.id.tvProgressValue)
private val Fragment.tvSendDocuments get() = requireView().findViewById<TextView>(R.id.tvSendDocuments)
private val Fragment.vAddress get() = requireView().findViewById<View>(R.id.vAddress)
private val Fragment.vESignaturePhoto get() = requireView().findViewById<View>(R.id.vESignaturePhoto)
private val Fragment.vIdentityData get() = requireView().findViewById<View>(R.id.vIdentityData)
private val Fragment.vIdentityPhoto get() = requireView().findViewById<View>(R.id.vIdentityPhoto)

class IncreaseLimitsFragment : WithPresenterCommonFragment(), IncreaseLimitsContract.View {
    // This lateinit field stays uninitialised until doInject has run; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: IncreaseLimitsPresenter

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    override val commonPresenter: ICommonPresenter<*> get() {
        return presenter
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }

    // Needs the inflated view, so it is called from onViewCreated and not earlier.
    private fun setup() {
        ivBack.setOnClickListener { onBackPressed() }
        // The info icon navigates directly, without going through the presenter.
        ivInfo.setOnClickListener {
            navigationManager.navigateTo(R.id.increaseLimitsInfoFragment)
        }
        vIdentityPhoto.setOnClickListener { presenter.onIdentityPhotoClicked() }
        vESignaturePhoto.setOnClickListener { presenter.onESignaturePhotoClicked() }
        vIdentityData.setOnClickListener { presenter.onIdentityDataClicked() }
        vAddress.setOnClickListener { presenter.onAddressClicked() }
        tvSendDocuments.setOnClickListener { presenter.onSendDocumentsClicked() }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_increase_limits, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    // init runs on every start, not only the first, so returning to this screen refreshes the
    // statuses.
    override fun onStart() {
        super.onStart()
        presenter.init()
    }

    // Each section button reads its own status from kokardKyc1, in the same order as the sections
    // counted in progress.
    override fun updateUI(viewModel: IncreaseLimitsViewModel) {
        updateStatusButton(tvIdentityPhotoStatus, ivIdentityPhotoStatus, viewModel.kokardKyc1.identityDocumentsStatus)
        updateStatusButton(tvESignatureStatus, ivESignatureStatus, viewModel.kokardKyc1.esignatureDocumentsStatus)
        updateStatusButton(tvIdentityDataStatus, ivIdentityDataStatus, viewModel.kokardKyc1.identityDataStatus)
        updateStatusButton(tvAddressStatus, ivAddressStatus, viewModel.kokardKyc1.addressDataStatus)
        // With a progress of 75, for example, the label reads 75% and the bar is given the value
        // 75.
        tvProgressValue.text = viewModel.progress.toString() + "%"
        progress.progress = viewModel.progress
        // btnEnabled is taken from the view model as it stands; neither entity mapper writes it.
        tvSendDocuments.isEnabled = viewModel.btnEnabled
        // GONE rather than INVISIBLE, so the hidden banner takes no space in the layout.
        llActionNeeded.visibility = if (viewModel.showActionNeeded) View.VISIBLE else View.GONE
    }

    override fun showIdentityPhoto() {
        // Dismissing the sheet for any reason calls init again, so statuses and progress reload
        // after a photo step.
        val dialog = IdentityPhotoBottomSheetDialog.newInstance(object : DialogDismissCallback {
            override fun onDismiss() {
                presenter.init()
            }
        })
        // The class simple name serves as the tag in childFragmentManager, which ties the sheet to
        // this fragment rather than to the activity.
        dialog.show(childFragmentManager, IdentityPhotoBottomSheetDialog::class.java.simpleName)
    }

    override fun showESignaturePhoto() {
        val dialog = ESignaturePhotoBottomSheetDialog.newInstance(object : DialogDismissCallback {
            override fun onDismiss() {
                presenter.init()
            }
        })
        dialog.show(childFragmentManager, ESignaturePhotoBottomSheetDialog::class.java.simpleName)
    }

    override fun showFragment(fragmentId: Int, args: Bundle?) {
        // Both branches replace the fragment; the check only decides whether the args bundle is
        // passed on.
        if (args != null) {
            replaceFragment(fragmentId, args)
        } else {
            replaceFragment(fragmentId)
        }
    }

    override fun showKyc1DocumentsSend() {
        navigationManager.navigateTo(R.id.kokardKyc1UnderReviewFragment)
    }

    // tv and iv are nullable and every call goes through ?., so a null view is simply skipped.
    // Statuses other than COMPLETE, RESUBMIT and NONE leave both views as they were.
    private fun updateStatusButton(tv: TextView?, iv: ImageView?, status: LimitSetStatus) {
        when (status) {
            // Shows a green pill with no text and reveals the status icon. The text colour is left
            // as the previous state set it, which does not show because the text is empty.
            LimitSetStatus.COMPLETE -> {
                tv?.setBackgroundResource(R.drawable.round20_green)
                tv?.text = ""
                iv?.visibility = View.VISIBLE
            }
            // RESUBMIT and NONE both set text, colour and icon visibility explicitly, because the
            // same views may be redrawn from another state on a later updateUI.
            LimitSetStatus.RESUBMIT -> {
                tv?.setBackgroundResource(R.drawable.round20_red)
                tv?.setText(R.string.f_profile_edit_warning_resubmit_button_title)
                tv?.setTextColor(ContextCompat.getColor(SyrotraCommon.appContext, R.color.white))
                iv?.visibility = View.GONE
            }
            LimitSetStatus.NONE -> {
                tv?.setBackgroundResource(R.drawable.round20_yeterium)
                tv?.setText(R.string.card_order_increase_limits_start)
                tv?.setTextColor(ContextCompat.getColor(SyrotraCommon.appContext, R.color.black))
                iv?.visibility = View.GONE
            }
            else -> {
            }
        }
    }
}
