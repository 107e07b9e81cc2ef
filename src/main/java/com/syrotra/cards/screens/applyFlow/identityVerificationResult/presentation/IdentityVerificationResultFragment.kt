/*
 * Shows an identity verification result screen that always reports success and presents it as
 * pending review. On view creation, showSuccess runs the base class's progress animation, while
 * this class's own startPB override does nothing. The overrides supply the views, colours, dialog
 * and status text that OperationResultFragment works with. Two bundle flags adjust it:
 * ARG_IS_PAYIN picks the status title and ARG_IS_ONLY_DIALOG_FLOW lets back presses through.
 */
package com.syrotra.cards.screens.applyFlow.identityVerificationResult.presentation

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.syrotra.cards.R
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.presentation.bottomSheetDialogs.BottomSheetDialogWithCallbackFragment
import com.syrotra.common.presentation.bottomSheetDialogs.DialogDismissCallback
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.common.screens.operationResult.presentation.kyc1Ondato.IdentityVerificationPendingDialog

import androidx.core.content.ContextCompat

class IdentityVerificationResultFragment : OperationResultFragment() {

    private fun setupView() {
        showSuccess()
    }

    override fun getContainerView(): View? {
        // requireView throws when the view does not exist yet or has been destroyed, whereas
        // getLoadingView returns null in that case.
        return this.requireView().findViewById(R.id.llStatus)
    }

    override fun getLoadingView(): View? {
        return this.view?.findViewById(R.id.loading)
    }

    override fun getSuccessBackColor(): Int {
        return R.color.yeterium
    }

    override fun getSuccessDialog(): BottomSheetDialogWithCallbackFragment {
        // Dismissing the pending dialog calls onBackPressed, so closing it also leaves this
        // screen.
        return IdentityVerificationPendingDialog.newInstance(object : DialogDismissCallback {
            override fun onDismiss() {
                onBackPressed()
            }

        })
    }

    override fun hideLoader() {
        // The help text is hidden before the base loader is hidden, and showLoader makes it
        // visible again only after the base loader is shown.
        requireView().findViewById<TextView>(R.id.tvLoaderHelp).visibility = View.GONE
        super.hideLoader()
    }

    override fun isBackPressedIntercept(): Boolean {
        if (arguments != null)
            // This override only ever sets allowBack to true; with no arguments or a false flag it
            // leaves the inherited value unchanged.
            if (requireArguments().getBoolean(ARG_IS_ONLY_DIALOG_FLOW))
                allowBack = true
        return super.isBackPressedIntercept()
    }

    /**
     * Fixed to true, so this screen is always handled as a successful result.
     */
    override fun isSuccess(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun showError(error: ApiError) {
    }

    override fun showError(error: String?) {
    }

    override fun showLoader() {
        super.showLoader()
        requireView().findViewById<TextView>(R.id.tvLoaderHelp).visibility = View.VISIBLE
    }

    override fun showStatusSuccess() {
        requireView().findViewById<ProgressBar?>(R.id.pbStatus)?.visibility =
            View.GONE
        // The icon and text colour need a Context for ContextCompat, so they are skipped when the
        // fragment is detached.
        if (context != null) {
            requireView().findViewById<AppCompatImageView?>(R.id.imageStatus)?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_clock
                )
            )
            requireView().findViewById<TextView?>(R.id.status)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }
        // With ARG_IS_PAYIN true the title becomes the profile-under-review text; missing
        // arguments or a false flag give the identity verification success title.
        if (arguments != null && requireArguments().getBoolean(ARG_IS_PAYIN))
            requireView().findViewById<TextView?>(R.id.status)?.setText(R.string.f_profile_under_review_title)
        else
            requireView().findViewById<TextView?>(R.id.status)?.setText(
                R.string.f_identity_verification_success_title_text
            )
    }

    // Runs the base progress animation; this class's own startPB is a no-op
    fun showSuccess() {
        super.startPB()
    }

    override fun startPB() {

    }

    override fun updateStatusBar() {
        // The status bar is painted only when the fragment has an activity with a window.
        activity?.window?.let { StatusBarPainter.paintStatusBarWithYellowColor(it) }
    }

    companion object {
        const val ARG_IS_PAYIN = "ARG_IS_PAYIN"
        const val ARG_IS_ONLY_DIALOG_FLOW = "ARG_IS_ONLY_DIALOG_FLOW"
    }
}
