/*
 * Bottom sheet where the user types a phone number or picks one from a list of contacts and
 * phones, with every edit, tap and IME Done passed to PhoneInputViewModel and its viewState drawn
 * back onto the views. setup creates and binds the view model, initialises it from the ARG_PHONE
 * and ARG_IS_SHOW_ME arguments, and then attaches listeners and observers. The text field and
 * formattedPhoneText form a loop: each edit calls updatePhone, and formatted text is written back
 * only when it differs from the field. Lifecycle hooks show or hide the keyboard and recheck the
 * contacts permission, and onDestroy hands the view model's back data to the caller.
 */
package com.syrotra.common.screens.phoneInputDialog.presentation

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.R
import com.syrotra.common.databinding.FragmentPhoneInputDialogBinding
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMVBDialog
import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.InputPhoneAdapter
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.ContactItem
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.PhoneItem
import com.syrotra.common.utils.setVisible

class PhoneInputBottomSheetDialog :
    CommonBottomSheetVMVBDialog<PhoneInputViewModel, FragmentPhoneInputDialogBinding>() {

    companion object {
        const val REQ_PERMISSION_CONTACTS = 55
        const val REQUEST_PERMISSION_SETTING = 125
        /**
         * Argument keys read in setup; when arguments is null the phone is null and the flag is
         * false.
         */
        const val ARG_PHONE = "ARG_PHONE"
        const val ARG_IS_SHOW_ME = "ARG_IS_SHOW_ME"
    }

    override val layoutRes: Int get() = R.layout.fragment_phone_input_dialog
    override val bindingBindFunc: (View) -> FragmentPhoneInputDialogBinding get() =
        FragmentPhoneInputDialogBinding::bind

    /**
     * The loader view and the phone list are supplied to the base dialog as its loading and
     * content views.
     */
    override val loadingView: View get() = binding.loader.loading
    override val containerView: View get() = binding.phoneList

    override fun setup() {
        val viewmodel by viewModels<PhoneInputViewModel>()
        // Binding comes before init and before any observer is attached, so the view model has its
        // dialog before it receives input.
        bindViewModel(viewmodel)
        viewmodel.init(
            arguments?.getString(ARG_PHONE),
            arguments?.getBoolean(ARG_IS_SHOW_ME) ?: false
        )

        binding.ivCancel.setOnClickListener { viewmodel.navigateBack() }

        binding.phoneList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val phoneAdapter = InputPhoneAdapter()
        // Taps are routed by item type: a ContactItem goes to selectContact, a PhoneItem to
        // selectPhone, and any other item is ignored.
        phoneAdapter.setClickListener(CommonAdapter.ItemClickListener<CommonViewHolderItem> {
            when (it) {
                is ContactItem -> {
                    viewmodel.selectContact(it)
                }
                is PhoneItem -> {
                    viewmodel.selectPhone(it)
                }
            }
        })
        binding.phoneList.adapter = phoneAdapter

        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole field text rather than s, so this also fires when the
                // formattedPhoneText observer calls setText.
                viewmodel.updatePhone(binding.etPhone.text.toString())
            }
        })
        binding.etPhone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // IME Done submits the typed text; returning true consumes the action, while other
                // actions return false and keep their default handling.
                viewmodel.selectInputtedPhone(binding.etPhone.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.btnAllowContactsAccess.setOnClickListener {
            // The keyboard is closed before asking for the permission, so it is not left open over
            // the request.
            hideKeyboard(binding.etPhone)
            viewmodel.requestPermission()
        }

        with(viewmodel.viewState) {
            observe(this@PhoneInputBottomSheetDialog, formattedPhoneText) {
                // Skipping identical text stops setText from firing onTextChanged again, which
                // would re-enter updatePhone in an endless loop; setSelection then puts the cursor
                // after the last character.
                if (binding.etPhone.text.toString() != it) {
                    binding.etPhone.apply {
                        setText(it)
                        setSelection(length())
                    }
                }
            }

            observe(this@PhoneInputBottomSheetDialog, allPhones) {
                // After each list update the list scrolls back to its first row, so the top result
                // stays in view as the user types.
                phoneAdapter.update(it.toList())
                binding.phoneList.scrollToPosition(0)
            }

            observe(this@PhoneInputBottomSheetDialog, hasContactPermission) {
                // The contacts access prompt shows only while permission is missing; once it is
                // granted the keyboard opens for typing.
                binding.llContactsAccess.setVisible(!it)
                if (it) {
                    showKeyboard(binding.etPhone)
                }
            }

            observe(this@PhoneInputBottomSheetDialog, selectedPhone) {
                // Any phone selection closes the keyboard; selectedPhone is also registered
                // through observeOnLoad below.
                hideKeyboard(binding.etPhone)
            }

            // These streams get no render callback here and are only registered with
            // observeOnLoad.
            observeOnLoad(this@PhoneInputBottomSheetDialog, phoneTextInput)
            observeOnLoad(this@PhoneInputBottomSheetDialog, searchedPhonesList)
            observeOnLoad(this@PhoneInputBottomSheetDialog, contactsList)
            observeOnLoad(this@PhoneInputBottomSheetDialog, searchedContactsList)
            observeOnLoad(this@PhoneInputBottomSheetDialog, profile)
            observeOnLoad(this@PhoneInputBottomSheetDialog, userContact)
            observeOnLoad(this@PhoneInputBottomSheetDialog, phonesFromLocalBd)
            observeOnLoad(this@PhoneInputBottomSheetDialog, selectedPhone)
        }
    }


    override fun onPause() {
        super.onPause()
        // The keyboard is hidden while the dialog is paused and reopened in onResume.
        hideKeyboard(binding.etPhone)
    }

    override fun onResume() {
        super.onResume()
        showKeyboard(binding.etPhone)
        // Picks up a contacts permission granted in the system prompt or the settings screen.
        viewModel.checkContactPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands backData to the calling destination under "PhoneInputBackDto" when the dialog is
        // destroyed: the dialog's own entry is already popped then, so the caller is the current entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.set(
            "PhoneInputBackDto",
            viewModel.getBackData()
        )
    }
}
