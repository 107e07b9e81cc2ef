/*
 * A bottom-sheet dialog that shows a title and description chosen by the InformationDialogState in
 * its arguments. Both of its buttons close it. setup binds the view model first, then reads the
 * state, then either fills the text or calls decorate(), and finally wires the two buttons.
 * Subclasses can change the view model, the button actions and the text through the open methods.
 */
package com.syrotra.litesdk.screens.informationDialog.presentation

import androidx.fragment.app.viewModels
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.DialogInformationBinding
import com.syrotra.litesdk.screens.common.presentation.bottomSheetDialogs.CommonBottomSheetVMVBDialog
import com.syrotra.litesdk.screens.informationDialog.domain.InformationDialogInitDto
import com.syrotra.litesdk.screens.informationDialog.domain.InformationDialogState

open class InformationDialog<T : InformationDialogViewModel> :
    CommonBottomSheetVMVBDialog<T, DialogInformationBinding>() {

    override val bindingBindFunc = DialogInformationBinding::bind

    override val layoutRes = R.layout.dialog_information

    @Suppress("UNCHECKED_CAST")
    open fun generateViewModel(): T {
        val viewModel: InformationDialogViewModel by viewModels()
        return viewModel as T
    }

    open fun closeAction() {
        viewModel.navigateBack()
    }

    open fun gotItAction() {
        viewModel.navigateBack()
    }

    open fun decorate() {}

    override fun setup() {
        // Bound before anything else, since both button actions call viewModel.navigateBack().
        bindViewModel(generateViewModel())

        // A missing or wrongly typed argument gives null, which falls to the else branch and later
        // to decorate().
        val dialogData = arguments?.getSerializable(INIT_DTO) as? InformationDialogInitDto
        var title = ""
        var description = ""

        when (dialogData?.state) {
            InformationDialogState.IBAN_LOCKED -> {
                title = getString(R.string.iban_not_available)
                description = getString(R.string.iban_not_available_description)
            }
            InformationDialogState.COMING_SOON -> {
                title = "${getString(R.string.coming_soon)}..."
                description = getString(R.string.feature_not_available_yet)
            }
            InformationDialogState.IBAN_BANK_ACCOUNT_INSTEAD -> {
                title = getString(R.string.iban_info_dialog_title)
                description = getString(R.string.iban_info_dialog_descr)
            }
            else -> {}
        }

        // Both NONE and a null state skip the text and hand the content to decorate(). For
        // example, COMING_SOON instead gets the coming-soon string followed by "..." as its title.
        if (dialogData?.state != InformationDialogState.NONE && dialogData?.state != null) {
            binding.title.text = title
            binding.description.text = description
        } else {
            decorate()
        }

        binding.gotIt.setOnSingleClickListener {
            gotItAction()
        }
        binding.close.setOnSingleClickListener {
            closeAction()
        }
    }

    companion object {
        /**
         * The key is the string dialog_type, and callers put the InformationDialogInitDto under
         * it.
         */
        const val INIT_DTO = "dialog_type"
    }
}
