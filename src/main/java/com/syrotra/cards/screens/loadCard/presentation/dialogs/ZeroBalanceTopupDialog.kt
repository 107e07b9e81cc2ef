/*
 * Bottom-sheet dialog for the card-loading flow that shows a zero-balance prompt and hands both
 * button taps to its view model. The base dialog uses the layout resource and bind function to
 * build the binding. setup then creates and binds the view model and wires the close and continue
 * buttons to it.
 */
package com.syrotra.cards.screens.loadCard.presentation.dialogs

import android.view.View
import androidx.fragment.app.viewModels
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.CommonBottomSheetVMVBDialog
import com.syrotra.cards.databinding.DialogLoadCardZeroBalanceTopupLayoutBinding
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.utils.setOnSingleClickListener

class ZeroBalanceTopupDialog :
    CommonBottomSheetVMVBDialog<ZeroBalanceTopupViewModel, DialogLoadCardZeroBalanceTopupLayoutBinding>() {

    override val layoutRes: Int get() = R.layout.dialog_load_card_zero_balance_topup_layout
    override val bindingBindFunc: (View) -> DialogLoadCardZeroBalanceTopupLayoutBinding
        get() = DialogLoadCardZeroBalanceTopupLayoutBinding::bind
    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Black

    override fun setup() {
        // The view model is scoped to this dialog and is bound before the click handlers that call
        // it are attached.
        val viewModel: ZeroBalanceTopupViewModel by viewModels()
        bindViewModel(viewModel)

        binding.btnClose.setOnSingleClickListener { viewModel.navigateBack() }
        binding.btnGoNext.setOnSingleClickListener { viewModel.navigateToTopup() }
    }
}
