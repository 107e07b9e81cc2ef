/*
 * Shows a bottom sheet where the user types a code from an SMS, then passes the card id from the
 * fragment arguments to the view model. Each text change from CodeInputViewModel goes to
 * onCodeUpdated. The resend link hides the keyboard and calls refreshSmsCode. View-state streams
 * drive the resend label, the header and two input-reset events. The keyboard opens on resume and
 * closes on pause and destroy.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.presentation

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.CommonBottomSheetVMVBDialog
import com.syrotra.cards.databinding.FragmentBlockCardBinding
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.customViews.codeInput.CodeInputViewModel

class BlockCardBottomSheetDialog : CommonBottomSheetVMVBDialog<BlockCardViewModel, FragmentBlockCardBinding>() {

    private val blockCardViewModel by viewModels<BlockCardViewModel>()
    private val codeViewModel by viewModels<CodeInputViewModel>()
    override val layoutRes: Int get() = R.layout.fragment_block_card
    override val bindingBindFunc: (View) -> FragmentBlockCardBinding = FragmentBlockCardBinding::bind
    override val viewContainer: FrameLayout get() = binding.flContent
    /**
     * Returns true only when isLoading holds exactly false, so a null value is treated like
     * loading.
     */
    override fun isBackPressedIntercept(): Boolean = blockCardViewModel.viewState.isLoading.value == false

    /**
     * The lazy delegate looks the view up on first read and reuses that result afterwards.
     */
    private val tvCode: AppCompatEditText? by lazy {
        view?.findViewById(R.id.tvCode)
    }

    override fun onDestroy() {
        // Hides the keyboard before the base class tears down.
        hideKeyboard(tvCode)
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(tvCode)
    }

    override fun onResume() {
        super.onResume()
        tvCode?.requestFocus()
        showKeyboard(tvCode)
    }

    override fun setup() {
        bindViewModel(blockCardViewModel)
        viewModel.viewState.apply {
            resendText.observe(viewLifecycleOwner) {
                binding.tvResendCode.text = it
            }
            resendTextColorRes.observe(viewLifecycleOwner) {
                context?.let { c -> binding.tvResendCode.setTextColor(ContextCompat.getColor(c, it)) }
            }
            spannableHeaderWithPhone.observe(viewLifecycleOwner) {
                binding.tvHelp.text = it
            }
            // After a code refresh, clears the shared text and reopens the keyboard for the new
            // code.
            observe(refreshedCode) {
                codeViewModel.updateText("")
                showKeyboard(tvCode)
            }
            observe(clearCodeInput) {
                binding.codeInputView.resetInput()
            }
        }
        // The code view model is set up before the input view is bound to it.
        codeViewModel.init(4)
        binding.codeInputView.viewLifecycle = viewLifecycleOwner
        binding.codeInputView.init(codeViewModel)
        codeViewModel.viewState.apply {
            observe(isEntered) { }
            // Each change in the entered text is forwarded to the view model.
            observe(text) {
                viewModel.onCodeUpdated(it)
            }
        }
        binding.ivClose.setOnClickListener { navigationManager.popBackStack() }
        binding.tvResendCode.setOnClickListener {
            hideKeyboard(tvCode)
            viewModel.refreshSmsCode()
        }
        // Runs after every observer is registered; a missing argument passes null.
        viewModel.setup(arguments?.getString(ARG_CARD_ID))
    }

    companion object {
        const val ARG_CARD_ID = "arg_card_id"
    }
}
