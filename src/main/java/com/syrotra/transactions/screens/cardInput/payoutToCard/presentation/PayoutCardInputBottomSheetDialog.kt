/*
 * Dialog for entering a payout card. It creates its own view model and binds it to the common
 * card-input base. Payout data loaded by that view model is copied into a shared view model scoped
 * to the activity, so the payout screen can still read it after the dialog closes.
 */
package com.syrotra.transactions.screens.cardInput.payoutToCard.presentation

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.syrotra.common.domain.utils.observe
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputBottomSheetDialog
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutSharedViewModel

class PayoutCardInputBottomSheetDialog : CommonCardInputBottomSheetDialog<PayoutCardInputViewModel>() {

    private val payoutSharedViewModel: PayoutSharedViewModel by activityViewModels()

    override fun onDestroy() {
        // Hides the keyboard from the card number field before the base class's destroy runs.
        hideKeyboard(binding.etCardNumber)
        super.onDestroy()
    }

    override fun setup() {
        val payoutCardInputViewModel: PayoutCardInputViewModel by viewModels()
        // The view model is bound before super.setup() runs, so the common setup has it.
        bindViewModel(payoutCardInputViewModel)
        super.setup()
        binding.title.setText(R.string.to)

        // Observation follows this dialog's lifecycle, and each new value is copied into the
        // activity-scoped shared state.
        observe(this, payoutCardInputViewModel.viewState.data) {
            payoutSharedViewModel.viewState.data.value = it
        }
    }
}
