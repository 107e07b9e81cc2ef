/*
 * Bottom-sheet dialog where the user enters a four-position code for card verification. The code
 * travels from CodeInputView through CodeInputViewModel into PayinEnterDescriptorViewModel, and
 * the submit button is enabled only while the input reports it is complete. Results from the
 * dialog's view model go into the activity-scoped PayinSharedViewModel, so other screens in the
 * same activity can read them. In setup, bindViewModel runs before any observer uses viewModel,
 * and the card from the arguments is set after the observers are attached. The keyboard is shown
 * on resume and hidden on pause and destroy.
 */
package com.syrotra.transactions.screens.payin.cards.inputDescriptor.presentation

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.customViews.codeInput.CodeInputView
import com.syrotra.common.presentation.customViews.codeInput.CodeInputViewModel
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.toHtmlSpannable
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.bottomSheetDialogs.CommonBottomSheetVMDialog
import com.syrotra.transactions.screens.payin.byCard.domain.dto.CardVerificationData
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinSharedViewModel
import com.syrotra.transactions.screens.payin.cards.dto.VerificationInitDto

class PayinEnterDescriptorDialog: CommonBottomSheetVMDialog<PayinEnterDescriptorViewModel>() {

    override val layoutRes: Int get() = R.layout.dialog_payin_input_descriptor

    override val loadingView: View? get() = loading

    /**
     * Lazy caches its first result, including null, so this should first be read only after the
     * view exists, as onResume and setup do.
     */
    private val tvCode: AppCompatEditText? by lazy { view?.findViewById<AppCompatEditText>(R.id.tvCode) }

    private val loading: View? by lazy { view?.findViewById<View>(R.id.loading) }

    /**
     * Back presses are swallowed while loading is true; a null loading value counts as not
     * loading.
     */
    override fun isBackPressedIntercept(): Boolean {
        return viewModel.viewState.isLoading.value ?: false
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

    override fun onDestroy() {
        // The keyboard is hidden before super.onDestroy tears the dialog down.
        hideKeyboard(tvCode)
        super.onDestroy()
    }

    // Makes the "contact support" part of the hint clickable, up to the end of the text
    private fun setupContactsSpannable() {
        val raw = getString(R.string.payin_card_verification_input_descriptor_hint_2)
        val contactSupport =
            getString(R.string.payin_card_verification_contact_support)

        val color = ContextCompat.getColor(requireContext(), R.color.blueterium_100)

        val spannableText = SpannableString(raw)

        val startIndex = raw.indexOf(contactSupport)


        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.navigateToSupport()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The underline is removed and the link colour applied to the clickable range
                // only.
                ds.isUnderlineText = false
                ds.color = color
            }
        }, startIndex, raw.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        requireView().findViewById<TextView>(R.id.tvHint).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tvHint).text = spannableText
    }

    override fun setup() {
        // The view model is fragment-scoped, and bindViewModel must run before the viewModel
        // property is read below.
        val viewModel: PayinEnterDescriptorViewModel by this.viewModels()
        bindViewModel(viewModel)

        // The activity scope lets this dialog hand results to screens that share the same
        // activity.
        val payinSharedViewModel: PayinSharedViewModel by activityViewModels()

        // The view lifecycle owner is assigned before init, following the order the view is used
        // in here.
        requireView().findViewById<CodeInputView>(R.id.codeInputView).viewLifecycle =
            viewLifecycleOwner
        val codeInputViewModel: CodeInputViewModel by viewModels()
        // The code input is given a length of 4, which governs when isEntered becomes true.
        codeInputViewModel.init(4)
        requireView().findViewById<CodeInputView>(R.id.codeInputView)
            .init(codeInputViewModel)

        requireView().findViewById<AppCompatImageView>(R.id.close).setOnSingleClickListener {
            // The keyboard is hidden before the dialog is closed through its back handling.
            hideKeyboard(tvCode)
            dialog?.onBackPressed()
        }
        requireView().findViewById<Button>(R.id.submitButton).setOnSingleClickListener {
            viewModel.submit()
        }
        requireView().findViewById<TextView>(R.id.tvDescription).text = getString(R.string.payin_card_verification_input_descriptor_hint).toHtmlSpannable()

        setupContactsSpannable()
        /**************************  observers  ***************************/
        val codeInputViewState = codeInputViewModel.viewState
        // Once the code is complete, the keyboard is dismissed and submit becomes usable; editing
        // it back to incomplete disables submit again.
        observe(this, codeInputViewState.isEntered) { isEntered ->
            if (isEntered) {
                hideKeyboard(tvCode)
            }
            requireView().findViewById<Button>(R.id.submitButton).apply {
                isEnabled = isEntered
            }
        }

        // Each text change is copied into the view model so submit always sees the current code.
        observe(this, codeInputViewState.text) { code ->
            viewModel.setCode(code)
        }

        val viewState = viewModel.viewState

        // Clearing the field and reopening the keyboard lets the user type a new code without
        // tapping.
        observe(this, viewState.clearCode) {
            tvCode?.text?.clear()
            showKeyboard(tvCode)
        }

        observe(this, viewState.backData) { backData: CardVerificationData ->
            val state = payinSharedViewModel.viewState
            // The verification result is published to the shared activity state for the screens
            // that consume it.
            state.cardVerificationData.value = backData
        }

        /**************************  logic  ***************************/
        viewModel.setCard((arguments?.getSerializable(VerificationInitDto.KEY) as VerificationInitDto).card)
        // Focus is requested last, after the card has been set and every observer is attached.
        tvCode?.requestFocus()
    }

}
