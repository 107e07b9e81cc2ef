/*
 * Shows a bottom-sheet dialog for a successful card verification, under a green status bar. setup
 * binds the view model first and then wires the close and next buttons. Both buttons end in
 * onBackPressed, so they leave the dialog the same way.
 */
package com.syrotra.transactions.screens.payin.cards.verificationSuccess.presentation

import android.view.View
import androidx.fragment.app.viewModels
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.DialogPayinCardValidationSuccessBinding
import com.syrotra.transactions.screens.common.bottomSheetDialogs.CommonBottomSheetVMVBDialog

class VerificationSuccessDialog :
    CommonBottomSheetVMVBDialog<VerificationSuccessViewModel, DialogPayinCardValidationSuccessBinding>() {

    override val layoutRes = R.layout.dialog_payin_card_validation_success
    /**
     * The view passed in must come from layoutRes; binding a view from another layout fails when
     * the generated binding looks up its views.
     */
    override val bindingBindFunc: (View) -> DialogPayinCardValidationSuccessBinding =
        DialogPayinCardValidationSuccessBinding::bind

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Green

    override fun setup() {
        // viewModels() is lazy, so reading value here creates the fragment-scoped view model at
        // once, before the base class uses it.
        bindViewModel(viewModels<VerificationSuccessViewModel>().value)
        binding.apply {
            btnClose.setOnSingleClickListener { onBackPressed() }
            nextButton.setOnSingleClickListener { onBackPressed() }
        }
    }
}
