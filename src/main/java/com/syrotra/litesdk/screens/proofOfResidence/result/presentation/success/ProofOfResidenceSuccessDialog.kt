/*
 * Shows the proof-of-residence success message as a bottom sheet that opens fully expanded, with
 * no visible dimming behind it and a yellow status bar. It sends a screen-view analytics event
 * through its view model and closes when the done button is tapped. newInstance registers the
 * caller's dismiss callback on the new dialog before handing it back.
 */
package com.syrotra.litesdk.screens.proofOfResidence.result.presentation.success

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.syrotra.common.databinding.IdentityVerificationSuccessDialogBinding
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.presentation.bottomSheetDialogs.DialogDismissCallback
import com.syrotra.litesdk.R
import com.syrotra.litesdk.screens.common.presentation.bottomSheetDialogs.CommonBottomSheetVMVBDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProofOfResidenceSuccessDialog :
    CommonBottomSheetVMVBDialog<ProofOfResidenceSuccessViewModel, IdentityVerificationSuccessDialogBinding>() {
    companion object {
        fun newInstance(
            callback: DialogDismissCallback
        ): ProofOfResidenceSuccessDialog {
            val dialog = ProofOfResidenceSuccessDialog()
            dialog.setOnDismissCallback(callback)
            return dialog
        }
    }

    override val bindingBindFunc: (View) -> IdentityVerificationSuccessDialogBinding =
        IdentityVerificationSuccessDialogBinding::bind

    override val layoutRes: Int = R.layout.identity_verification_success_dialog

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialog

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Yellow

    /**
     * Builds the sheet with this fragment's theme and forces the expanded state, so it opens at
     * full height instead of at its peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).also {
            val behavior: BottomSheetBehavior<FrameLayout> = it.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onResume() {
        super.onResume()
        // Running this in onResume sends the event each time the dialog comes back to the
        // foreground, not just on first show.
        viewModel.sendAnalyticsStart()
    }

    override fun onStart() {
        super.onStart()
        // dimAmount 0 keeps FLAG_DIM_BEHIND set but makes the dim invisible. The changed
        // attributes are written back through the window's attributes setter, because editing the
        // returned object alone does not make the window apply them.
        dialog?.window?.attributes?.apply {
            dimAmount = 0.0F
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            windowAnimations = R.style.OperationDialogAnimation
        }?.also { dialog?.window?.attributes = it }
        // This runs in onStart, when the dialog's window already exists, so the status bar colour
        // is applied to that window.
        StatusBarPainter.paintStatusBarWithYellowColor(dialog?.window)
    }

    override fun setup() {
        // Resolves the fragment-scoped view model through the viewModels delegate and hands it to
        // the base class with bindViewModel.
        val successViewModel: ProofOfResidenceSuccessViewModel by viewModels()
        bindViewModel(successViewModel)
        binding.done.setOnClickListener {
            // dismissAllowingStateLoss still closes the sheet if the tap arrives after state was
            // saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }
}
