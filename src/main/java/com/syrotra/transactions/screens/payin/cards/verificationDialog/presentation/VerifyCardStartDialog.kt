/*
 * Bottom sheet that starts card verification. It reads the VerificationInitDto from its arguments
 * into the view model's state. The close button then leads back to the pay-in screen, and the
 * verify button opens the verification screen with that same dto.
 */
package com.syrotra.transactions.screens.payin.cards.verificationDialog.presentation

import android.view.View
import androidx.fragment.app.viewModels
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.DialogPayinCardValidationStartBinding
import com.syrotra.transactions.screens.common.bottomSheetDialogs.CommonBottomSheetVMVBDialog
import com.syrotra.transactions.screens.payin.cards.dto.VerificationInitDto

class VerifyCardStartDialog :
    CommonBottomSheetVMVBDialog<VerifyCardStartViewModel, DialogPayinCardValidationStartBinding>() {

    override val bindingBindFunc: (View) -> DialogPayinCardValidationStartBinding =
        DialogPayinCardValidationStartBinding::bind

    override val layoutRes: Int get() = R.layout.dialog_payin_card_validation_start

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Black

    override fun setup() {
        val viewModel by viewModels<VerifyCardStartViewModel>()
        bindViewModel(viewModel)
        // The dialog must be opened with a VerificationInitDto under this key; the non-null cast
        // fails otherwise.
        viewModel.viewState.verificationInitDto.value =
            arguments?.getSerializable("VerificationInitDto") as VerificationInitDto

        binding.btnClose.setOnSingleClickListener {
            viewModel.navigateToPayin()
        }
        binding.verifyButton.setOnSingleClickListener {
            viewModel.navigateToVerifyCard()
        }
    }
}
