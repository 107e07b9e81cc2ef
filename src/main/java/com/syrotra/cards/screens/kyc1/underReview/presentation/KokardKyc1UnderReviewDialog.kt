/*
 * Shows a bottom sheet saying the documents are under review. Both the Done text and the close
 * icon dismiss it. Every dismissal then calls the optional listener, so the host can react however
 * the sheet was closed.
 */
package com.syrotra.cards.screens.kyc1.underReview.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syrotra.cards.R
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog

class KokardKyc1UnderReviewDialog : CommonBottomSheetDialog() {

    /**
     * Backs isDialogLocked and starts as true.
     */
    private var dialogLocked = true

    private fun setup() {
        // The !! calls throw if setup runs before a view exists; it is called only from
        // onViewCreated.
        view!!.findViewById<TextView>(R.id.tvDone).setOnClickListener {
            // Allows the dismiss to go through even after the host's state has been saved.
            dismissAllowingStateLoss()
        }
        view!!.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Set by the host and not saved with the fragment, so a restored dialog has no listener until
     * the host sets it again.
     */
    var dialogListener: CloseDialogListener? = null

    /* CommonBottomSheetDialog */

    override var isDialogLocked: Boolean get() = dialogLocked

    set(isDialogLocked) {
        dialogLocked = isDialogLocked
    }

    /* Android lifecycle */

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.dialog_kokard_under_review_dialog, container, false)
    }

    /**
     * Runs for every dismissal, including the buttons above, so the listener is called exactly
     * once per dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogListener?.onDialogClosed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    interface CloseDialogListener {
        fun onDialogClosed()
    }
}
