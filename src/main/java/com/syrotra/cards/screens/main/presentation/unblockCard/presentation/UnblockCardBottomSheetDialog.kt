/*
 * Bottom sheet that collects a code for a card whose id comes from the fragment arguments under
 * ARG_CARD_ID. Text typed into the code input flows through CodeInputViewModel's text into the
 * screen view model. The view model's state in turn sets the resend label, its color, the header
 * text and input resets. The keyboard follows the lifecycle: it is shown on resume and hidden on
 * pause and destroy.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.presentation

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.CommonBottomSheetVMVBDialog
import com.syrotra.cards.databinding.FragmentBlockCardBinding
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.customViews.codeInput.CodeInputViewModel

class UnblockCardBottomSheetDialog : CommonBottomSheetVMVBDialog<UnblockCardViewModel, FragmentBlockCardBinding>() {
    private val unblockCardViewModel: UnblockCardViewModel by viewModels<UnblockCardViewModel>()
    private val codeViewModel: CodeInputViewModel by viewModels<CodeInputViewModel>()
    override val layoutRes: Int = R.layout.fragment_block_card
    override val viewContainer: FrameLayout get() = binding.flContent
    override val bindingBindFunc: (View) -> FragmentBlockCardBinding
        get() = FragmentBlockCardBinding::bind
    /**
     * Returns true only when isLoading holds exactly false, so a null value counts the same as
     * loading.
     */
    override fun isBackPressedIntercept(): Boolean {
        return unblockCardViewModel.viewState.isLoading.value == false
    }

    /**
     * The lazy delegate caches its first result, so a read before the view exists keeps null for
     * the dialog's lifetime.
     */
    private val tvCode: AppCompatEditText? by lazy { view?.findViewById(R.id.tvCode) }

    override fun onResume() {
        super.onResume()
        tvCode?.requestFocus()
        showKeyboard(tvCode)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(tvCode)
    }

    override fun onDestroy() {
        hideKeyboard(tvCode)
        super.onDestroy()
    }

    override fun setup() {
        bindViewModel(unblockCardViewModel)
        with(viewModel.viewState) {
            resendText.observe(viewLifecycleOwner, Observer {
                binding.tvResendCode.text = it
            })
            // The emitted value is a color resource id, resolved through ContextCompat; it is
            // skipped while no context is attached.
            resendTextColorRes.observe(viewLifecycleOwner, Observer {
                context?.apply {
                    binding.tvResendCode.setTextColor(ContextCompat.getColor(this, it))
                }
            })
            spannableHeaderWithPhone.observe(viewLifecycleOwner, Observer {
                binding.tvHelp.text = it
            })

            // Reopens the keyboard after the resend click below has hidden it.
            observe(onRefreshCodeClicked) {
                showKeyboard(tvCode)
            }

            observe(clearCodeInput) {
                binding.codeInputView.resetInput()
            }
        }

        codeViewModel.init(4)
        binding.codeInputView.viewLifecycle = viewLifecycleOwner
        binding.codeInputView.init(codeViewModel)
        with(codeViewModel.viewState) {
            observe(isEntered) { }
            // Every change to the entered text is forwarded, and the value may be null.
            observe(text) { viewModel.onCodeUpdated(it) }
        }

        binding.ivClose.setOnClickListener {
            navigationManager.popBackStack()
        }

        binding.tvResendCode.setOnClickListener {
            hideKeyboard(tvCode)
            viewModel.refreshSmsCode()
        }

        // Runs last, after all observers and the code input are wired; the id is null when the
        // argument is absent.
        viewModel.setup(arguments?.getString(ARG_CARD_ID))
    }

    companion object {
        const val ARG_CARD_ID = "arg_card_id"
    }
}
