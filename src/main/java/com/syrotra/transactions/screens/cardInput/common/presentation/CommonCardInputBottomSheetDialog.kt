/*
 * An abstract bottom sheet that binds the card input layout to a CommonCardInputViewModel
 * subclass. In setup, text watchers forward each edit of the three fields to the view model.
 * Observers of the view state write text, the company icon and the save button state back into the
 * views. Editor actions move focus from card number to date to holder name, and then trigger save.
 * Cancel, close and save clicks go to the view model through single-click listeners.
 */
package com.syrotra.transactions.screens.cardInput.common.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.syrotra.common.domain.utils.observe
import com.syrotra.common.utils.ViewUtils
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.DialogCardInputBinding
import com.syrotra.transactions.screens.common.bottomSheetDialogs.CommonBottomSheetVMVBDialog

abstract class CommonCardInputBottomSheetDialog<VM : CommonCardInputViewModel<*>>
    : CommonBottomSheetVMVBDialog<VM, DialogCardInputBinding>() {

    /**
     * The base class receives the layout through layoutRes and the binding factory through
     * bindingBindFunc.
     */
    override val bindingBindFunc: (View) -> DialogCardInputBinding = DialogCardInputBinding::bind

    override val layoutRes: Int get() = R.layout.dialog_card_input

    override fun setup() {
        binding.ivCancel.setOnSingleClickListener {
            viewModel.navigateBack()
        }
        binding.btnCancel.setOnSingleClickListener {
            viewModel.navigateBack()
        }
        binding.btnSave.setOnSingleClickListener {
            viewModel.save()
        }
        binding.etCardDate.mask = "##/##" // MM/YY, as CardValidationEntity reads it
        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // This fires on every change, including text set by the view state observers below, so
            // each such write also reaches the view model. An empty string is sent in place of
            // null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateCardNumber(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etCardDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateCardDate(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etCardHolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateCardHolderName(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Returning false leaves the action unconsumed, so the system's default handling still
        // runs after focus moves.
        binding.etCardNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etCardDate.requestFocus()
            }
            false
        }
        binding.etCardDate.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etCardHolderName.requestFocus()
            }
            false
        }
        binding.etCardHolderName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done only saves when the button is enabled. performClick goes through the
                // single-click listener and so reaches viewModel.save().
                if(binding.btnSave.isEnabled) {
                    binding.btnSave.performClick()
                }
            }
            false
        }

        with(viewModel.viewState) {
            observe(cardNumber) { ViewUtils.setDifferText(binding.etCardNumber, it) }
            observe(cardDate) { ViewUtils.setDifferText(binding.etCardDate, it) }
            observe(cardHolderName) { ViewUtils.setDifferText(binding.etCardHolderName, it) }
            // A null icon clears the image.
            observe(cardIcon) {
                binding.ivCardCompany.setImageDrawable(it?.let { ContextCompat.getDrawable(requireContext(), it) })
            }
            observe(isSaveEnable) {
                // A null state counts as disabled, and a disabled button shows the dividerBlack
                // text color instead of black.
                binding.btnSave.isEnabled = it == true
                binding.btnSave.setTextColor(ContextCompat.getColor(requireContext(), if (it == true) R.color.black
                else R.color.dividerBlack))
            }
        }
        // Focus starts on the card number, the first field in the Next chain.
        binding.etCardNumber.requestFocus()
    }
}
