/*
 * Runs the screen where a confirmation code is typed into one edit field and shown across four pin
 * cells. Each edit goes from the field's text watcher to this screen's view model. The view
 * model's confirmCode state then redraws the cells and writes the code back into the field. The
 * fragment also shares an activity-scoped view model: the card id comes from it, and code-success
 * results and blocked back presses go to it. The watcher is attached in onResume and removed in
 * onStop.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.syrotra.cards.R
import com.syrotra.cards.screens.changeSecretPhrase.presentation.WallettoChangeSecretPhraseViewModel
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.fragments.CommonVMFragment

class WallettoChangeSecretPhraseConfirmCodeFragment : CommonVMFragment<WallettoChangeSecretPhraseConfirmCodeViewModel>() {
    /**
     * Activity-scoped, so the same instance outlives this fragment; setup reads its cardId, and it
     * receives confirmed codes and back presses that it blocks.
     */
    private val wallettoChangeSecretPhraseViewModel: WallettoChangeSecretPhraseViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps a single registration, since onResume can run again after
        // onPause without an onStop in between.
        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).removeTextChangedListener(pinCodeWatcher)
        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).addTextChangedListener(pinCodeWatcher)
        // The keyboard opens 300 ms later; the lambda uses the nullable view because the
        // fragment's view may be destroyed by then.
        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).postDelayed({
            view?.findViewById<AppCompatEditText>(R.id.etPinCode)?.let { showKeyboard(it) }
        }, 300)
    }

    override fun onStop() {
        super.onStop()
        // Paired with onResume, so edits reach the view model only while the fragment is between
        // resume and stop.
        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).removeTextChangedListener(pinCodeWatcher)
    }

    override fun getContainerView(): View? = requireView().findViewById<LinearLayout>(R.id.llContent)

    override fun setup() {
        observeViewModel(wallettoChangeSecretPhraseViewModel)
        // This screen's own view model is scoped to the fragment, unlike the shared one observed
        // just above.
        bindViewModel(ViewModelProvider(this).get(WallettoChangeSecretPhraseConfirmCodeViewModel::class.java))

        val viewState = this.viewModel.viewState
        observe(viewState.confirmCode) { code ->
            requireView().findViewById<TextView>(R.id.tvPin1)?.setBackgroundResource(code.pin1backgroundRes)
            requireView().findViewById<TextView>(R.id.tvPin2)?.setBackgroundResource(code.pin2backgroundRes)
            requireView().findViewById<TextView>(R.id.tvPin3)?.setBackgroundResource(code.pin3backgroundRes)
            requireView().findViewById<TextView>(R.id.tvPin4)?.setBackgroundResource(code.pin4backgroundRes)
            requireView().findViewById<TextView>(R.id.tvPin1)?.text = code.pin1Text
            requireView().findViewById<TextView>(R.id.tvPin2)?.text = code.pin2Text
            requireView().findViewById<TextView>(R.id.tvPin3)?.text = code.pin3Text
            requireView().findViewById<TextView>(R.id.tvPin4)?.text = code.pin4Text
            // Comparing first stops an echo loop: setText fires the watcher, which reports the
            // code, which emits this state again. If the field already holds the model's code,
            // nothing is written.
            if ("${requireView().findViewById<AppCompatEditText>(R.id.etPinCode).text}" != code.confirmCode) {
                requireView().findViewById<AppCompatEditText>(R.id.etPinCode).setText(code.confirmCode)
                // setText moves the cursor to the start, so it is put back at the end here; taking
                // focus also runs the focus listener below when the field was not focused.
                requireView().findViewById<AppCompatEditText>(R.id.etPinCode).setSelection(requireView().findViewById<AppCompatEditText>(R.id.etPinCode).text?.length ?: 0)
                requireView().findViewById<AppCompatEditText>(R.id.etPinCode).requestFocus()
            }
        }

        viewState.resendText.observe(viewLifecycleOwner) { requireView().findViewById<TextView>(R.id.tvResendCode)?.text = it }
        viewState.resendTextColorRes
            .observe(viewLifecycleOwner) { colorRes ->
                context?.let {
                    requireView().findViewById<TextView>(R.id.tvResendCode).setTextColor(ContextCompat.getColor(it, colorRes))
                }
            }
        viewState.codeTextColorRes
            .observe(viewLifecycleOwner) { colorRes ->
                context?.let {
                    val color = ContextCompat.getColor(it, colorRes)
                    requireView().findViewById<TextView>(R.id.tvPin1).setTextColor(color)
                    requireView().findViewById<TextView>(R.id.tvPin2).setTextColor(color)
                    requireView().findViewById<TextView>(R.id.tvPin3).setTextColor(color)
                    requireView().findViewById<TextView>(R.id.tvPin4).setTextColor(color)
                }
            }
        viewState.spannableHeaderWithPhone.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tvHelp).text = it
        }
        // A confirmed code is handed to the shared view model rather than handled on this screen.
        viewState.confirmCodeSuccess.observe(viewLifecycleOwner) {
            wallettoChangeSecretPhraseViewModel.onConfirmCodeUpdated(it)
        }
        // A resend hides the keyboard in the click handler below, so a refreshed code reopens it
        // for typing.
        observe(viewState.refreshedCode) {
            showKeyboard(requireView().findViewById<AppCompatEditText>(R.id.etPinCode))
        }


        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.tvResendCode).setOnClickListener {
            // Taps are ignored while the view model reports that resending is not allowed.
            if (this.viewModel.viewState.canResendCode) {
                hideKeyboard()
                this.viewModel.refreshSmsCode()
            }
        }

        // Keep the cursor at the end of the entered code
        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<EditText>(R.id.etPinCode)?.post {
                    requireView().findViewById<EditText>(R.id.etPinCode)?.setSelection(requireView().findViewById<EditText>(R.id.etPinCode)?.text?.length ?: 0)
                }
            }
        }
        // Taps on an already focused field do not fire the focus listener, so the cursor is moved
        // to the end here as well.
        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).setOnClickListener { view ->
            requireView().findViewById<EditText>(R.id.etPinCode)?.setSelection(requireView().findViewById<EditText>(R.id.etPinCode)?.text?.length ?: 0)
        }

        // Runs after every observer and listener is in place, so the first states the view model
        // emits are drawn.
        viewModel.setup(wallettoChangeSecretPhraseViewModel.viewState.cardId)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_walletto_change_secret_phrase_confirm_pin_code

    /**
     * Reads the field itself rather than the Editable argument, and passes null to the view model
     * if the view lookup yields nothing.
     */
    private val pinCodeWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            viewModel.onCodeUpdated(requireView().findViewById<AppCompatEditText>(R.id.etPinCode)?.text?.toString())
        }
    }

    /**
     * Returns true, meaning the press is intercepted, when the shared state disallows going back.
     * Example: canBackPressed is false, so the shared onBackPressed is called and true is
     * returned. When it is true, nothing is called and false lets normal back handling proceed.
     */
    override fun isBackPressedIntercept(): Boolean {
        val walletNotBlocked = wallettoChangeSecretPhraseViewModel.viewState.canBackPressed
        if (!walletNotBlocked) {
            wallettoChangeSecretPhraseViewModel.onBackPressed()
        }
        return !walletNotBlocked
    }

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium
}
