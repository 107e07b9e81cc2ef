/*
 * Bottom-sheet dialog that explains a lock and, depending on a boolean argument, either just
 * closes or lets the user apply. newInstance stores the flag in the fragment arguments. After the
 * layout is inflated, setupViews reads the flag to choose the hint visibility, the main button's
 * text and its click action. In apply mode, the result reaches the target fragment through a
 * direct onActivityResult call with request code 142. Every dismissal while attached also repaints
 * the status bar dark.
 */
package com.syrotra.cards.screens.orderFlow.addInfoDialogs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import com.syrotra.cards.R
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog

class LockInfoDialog : CommonBottomSheetDialog() {
    companion object {
        private const val ARG_CAN_APPLY = "can_apply"
        private const val RESULT_IS_USER_APPLYED = "res_can_apply"
        private const val REQ_IS_USER_APPLYED = 142
        fun newInstance(isCanApply: Boolean): LockInfoDialog {
            val fragment = LockInfoDialog()
            val args = Bundle()
            args.putBoolean(ARG_CAN_APPLY, isCanApply)
            fragment.arguments = args
            return fragment
        }
    }

    private fun isCanApply(): Boolean {
        // Arguments must be set, as newInstance does; a missing key reads as false, while absent
        // arguments make the non-null assertion throw.
        return arguments?.getBoolean(ARG_CAN_APPLY, false)!!
    }

    private fun onApplyClicked() {
        targetFragment?.let {
            val intent = Intent()
            intent.putExtra(RESULT_IS_USER_APPLYED, true)
            // Reports RESULT_OK with an extra set to true; if no target fragment is set, the run
            // branch throws instead.
            it.onActivityResult(REQ_IS_USER_APPLYED, Activity.RESULT_OK, intent)
            dismiss()
        } ?: run {
            throw IllegalArgumentException("getTargetFragment() returned null")
        }
    }


    private fun setupViews() {
        requireView().findViewById<ImageButton>(R.id.btnClose)
            .setOnClickListener { dismiss() }
        // In apply mode the hint is hidden and the main button is relabelled to apply; otherwise
        // the hint shows and the button only dismisses.
        if (isCanApply()) {
            requireView().findViewById<TextView>(R.id.applyDiscountHint)
                .visibility = View.GONE
            requireView().findViewById<Button>(R.id.btnGotIt)
                .text = getString(R.string.kokard_order_lock_info_apply_btn_desc)
            requireView().findViewById<Button>(R.id.btnGotIt)
                .setOnClickListener { onApplyClicked() }
        } else {
            requireView().findViewById<TextView>(R.id.applyDiscountHint)
                .visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btnGotIt)
                .setOnClickListener { dismiss() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kokard_lock_info, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // With no attached activity this returns before super.onDismiss and the repaint.
        if (activity == null)
            return
        // In apply mode any dismissal while attached, including from the close button, also
        // reports RESULT_OK to the target, with a null intent; this needs a target fragment.
        if (isCanApply())
            targetFragment!!.onActivityResult(REQ_IS_USER_APPLYED, Activity.RESULT_OK, null)
        super.onDismiss(dialog)
        StatusBarPainter.paintStatusBarWithDarkColor(activity?.window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
