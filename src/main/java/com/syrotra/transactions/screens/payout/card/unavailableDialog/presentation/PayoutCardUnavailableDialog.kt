/*
 * Shows a bottom-sheet dialog built from its layout resource, with the cancel icon and the submit
 * button both calling navigateBack on the view model. setup binds the view model before wiring the
 * clicks.
 */
package com.syrotra.transactions.screens.payout.card.unavailableDialog.presentation

import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels

import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.bottomSheetDialogs.CommonBottomSheetVMDialog

class PayoutCardUnavailableDialog : CommonBottomSheetVMDialog<PayoutCardUnavailableViewModel>() {
    override val layoutRes: Int get() {
        return R.layout.dialog_payout_card_unavailable
    }

    override fun setup() {
        val viewModel: PayoutCardUnavailableViewModel by viewModels()
        bindViewModel(viewModel)

        // setup must run after the fragment view exists, because view!! throws when the view is
        // null.
        view!!.findViewById<AppCompatImageView>(R.id.ivCancel).setOnSingleClickListener {
            viewModel.navigateBack()
        }

        view!!.findViewById<Button>(R.id.submitButton).setOnSingleClickListener {
            viewModel.navigateBack()
        }
    }

}
