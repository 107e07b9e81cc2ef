/*
 * Shows the outcome of an older-style operation as a bottom sheet that opens fully expanded, with
 * no background dimming and a status bar coloured by kindOfStatusBar, which subclasses override.
 * newInstance puts the OldOperationResult into the fragment arguments, and getOperationResult
 * reads it back under the same key. setup uses it to fill the from-to block, the date and the
 * title, and wires close and done to dismiss. Subclasses can replace layoutRes and setup and still
 * get the window handling in onStart.
 */
package com.syrotra.common.screens.operationResult.presentation.success

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.syrotra.common.R
import com.syrotra.common.domain.dto.OldOperationResult
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMDialog
import com.syrotra.common.presentation.customViews.FromToBlockView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

open class OldOperationSuccessDialog : CommonBottomSheetVMDialog<OldOperationSuccessViewModel>() {

    override val layoutRes: Int get() = R.layout.dialog_operation_success

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialog

    override fun kindOfStatusBar() = StatusBarKind.Green

    /**
     * Forcing STATE_EXPANDED opens the sheet at full height instead of a collapsed peek.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    override fun onStart() {
        super.onStart()
        with(dialog) {
            this?.window?.attributes?.let { attributes ->
                attributes.dimAmount = 0f
                // FLAG_DIM_BEHIND is set, but with a dim amount of zero, so nothing behind the
                // sheet is darkened.
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                attributes.windowAnimations = R.style.OperationDialogAnimation
                // Assigning the attributes back to the window is what makes the edited values take
                // effect.
                this?.window?.attributes = attributes
            }
            StatusBarPainter.paintStatusBar(this?.window, kindOfStatusBar())
        }
    }

    override fun setup() {
        val vm: OldOperationSuccessViewModel by viewModels()
        bindViewModel(vm)

        // Nothing is filled in when the argument is absent or the view is null; the buttons below
        // are wired either way.
        getOperationResult()?.let {
            view?.let {
                it.findViewById<FromToBlockView>(R.id.fromToBlockView)?.setup(getOperationResult()!!)

                if (context != null) {
                    // Date
                    val date = getOperationResult()?.formattedDate
                    it.findViewById<TextView?>(R.id.tvDate)?.text = date
                    // The title is compared to exact English strings to pick an icon and a
                    // localized label. For example, "Load card" gives ic_arrow_down_black with
                    // load_card_result, while any other title such as "Refund" is shown as is and
                    // the ivTitle image keeps its layout default.
                    if (getOperationResult()?.title == "Bank transfer") {
                        it.findViewById<ImageView>(R.id.ivTitle).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_bank
                            )
                        )
                        it.findViewById<TextView?>(R.id.tvTitle)?.text =
                            requireContext().getString(R.string.bank_transfer)
                    } else if (getOperationResult()?.title == "Topup mobile") {
                        it.findViewById<ImageView>(R.id.ivTitle).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_top_up_mobile_dark
                            )
                        )
                        it.findViewById<TextView?>(R.id.tvTitle)?.text =
                            requireContext().getString(R.string.shortcut_long_topup_mobile)
                    } else if (getOperationResult()?.title == "Load card") {
                        it.findViewById<ImageView>(R.id.ivTitle).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_arrow_down_black
                            )
                        )
                        it.findViewById<TextView?>(R.id.tvTitle)?.text =
                            requireContext().getString(R.string.load_card_result)
                    } else {
                        it.findViewById<TextView?>(R.id.tvTitle)?.text = getOperationResult()?.title
                    }
                }
            }
        }

        view?.let {
            it.findViewById<ImageButton?>(R.id.close)?.setOnClickListener {
                dismiss()
            }
            it.findViewById<Button?>(R.id.done)?.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(operationResult: OldOperationResult): OldOperationSuccessDialog {
            val fragment = OldOperationSuccessDialog()
            val args = Bundle()
            args.putSerializable("ext_old_operation_result", operationResult)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns null when there are no arguments or nothing is stored under the key that newInstance
     * uses.
     */
    private fun getOperationResult(): OldOperationResult? =
        arguments?.getSerializable("ext_old_operation_result") as OldOperationResult?
}
