/*
 * Card-entry sheet for the pay-in flow that sets its own title. When it is destroyed, it hands any
 * fetched pay-in data to the activity-scoped shared view model, which outlives this sheet.
 */
package com.syrotra.transactions.screens.cardInput.payInByCard.presentation

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputBottomSheetDialog
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinSharedViewModel

class PayinCardInputBottomSheetDialog : CommonCardInputBottomSheetDialog<PayinCardInputViewModel>() {
    private val payinSharedViewModel: PayinSharedViewModel by activityViewModels()

    override fun setup() {
        bindViewModel(viewModels<PayinCardInputViewModel>().value)
        super.setup()
        binding.title.setText(R.string.from)
    }

    override fun onDestroy() {
        hideKeyboard(binding.etCardNumber)
        // Taken before super.onDestroy runs; it stays null unless a save and the reload that
        // follows both succeeded, and then nothing is forwarded.
        val data = viewModel.viewState.data.value
        super.onDestroy()
        if (data != null) {
            payinSharedViewModel.viewState.also {
                it.data.value = data
            }
        }
    }
}
