/*
 * Drives a screen where the user enters an SMS confirmation code during a card PIN change. Typing
 * into the edit field goes through the text watcher to this screen's own view model. That model's
 * confirmCode state then redraws four digit boxes and is written back into the field when the two
 * differ. Resend taps ask the screen model for a new code, while a confirmed code is passed to the
 * activity-scoped PIN-change model, which also decides whether back is allowed.
 */
package com.syrotra.cards.screens.changePin.confirmCode.presentation

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonVMFragment
import com.syrotra.cards.screens.changePin.presentation.WallettoCardChangePinViewModel
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.utils.observe

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.etPinCode get() = requireView().findViewById<AppCompatEditText>(R.id.etPinCode)
private val Fragment.ivBack get() = requireView().findViewById<AppCompatImageView>(R.id.ivBack)
private val Fragment.llContent get() = requireView().findViewById<LinearLayout>(R.id.llContent)
private val Fragment.tvHelp get() = requireView().findViewById<TextView>(R.id.tvHelp)
private val Fragment.tvPin1 get() = requireView().findViewById<TextView>(R.id.tvPin1)
private val Fragment.tvPin2 get() = requireView().findViewById<TextView>(R.id.tvPin2)
private val Fragment.tvPin3 get() = requireView().findViewById<TextView>(R.id.tvPin3)
private val Fragment.tvPin4 get() = requireView().findViewById<TextView>(R.id.tvPin4)
private val Fragment.tvResendCode get() = requireView().findViewById<TextView>(R.id.tvResendCode)

class WallettoChangePinConfirmCodeFragment() : CommonVMFragment<WallettoChangePinConfirmCodeViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_walletto_change_pin_confirm_code
    override fun getContainerView(): View? = llContent

    private val wallettoCardChangePinViewModel: WallettoCardChangePinViewModel by activityViewModels()

    // When the shared model forbids going back, it gets the press itself and true is returned so
    // the default back handling is skipped. Otherwise false lets the default handling run.
    override fun isBackPressedIntercept(): Boolean {
        val canBackPressed = wallettoCardChangePinViewModel.viewState.canBackPressed
        if (!canBackPressed) {
            wallettoCardChangePinViewModel.onBackPressed()
        }
        return !canBackPressed
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps exactly one watcher attached if onResume runs again without
        // an onStop in between.
        etPinCode.removeTextChangedListener(pinCodeWatcher)
        etPinCode.addTextChangedListener(pinCodeWatcher)
        // The keyboard opens after a 300 ms delay, and the null-view check skips it if the view
        // was destroyed in the meantime.
        etPinCode.postDelayed({ if (view != null) showKeyboard(etPinCode) }, 300)
    }

    override fun onStop() {
        super.onStop()
        // Detached while stopped, so text changes in that time are not reported to the model.
        etPinCode.removeTextChangedListener(pinCodeWatcher)
    }

    override fun setup() {
        observeViewModel(wallettoCardChangePinViewModel)

        // This model is scoped to the fragment, unlike the activity-scoped one above;
        // bindViewModel makes it the viewModel used throughout.
        val confirmCodeViewModel =
            ViewModelProvider(this).get(WallettoChangePinConfirmCodeViewModel::class.java)
        bindViewModel(confirmCodeViewModel)
        viewModel.viewState.apply {
            observe(confirmCode) { code ->
                tvPin1?.setBackgroundResource(code.pin1backgroundRes)
                tvPin2?.setBackgroundResource(code.pin2backgroundRes)
                tvPin3?.setBackgroundResource(code.pin3backgroundRes)
                tvPin4?.setBackgroundResource(code.pin4backgroundRes)
                tvPin1?.text = code.pin1Text
                tvPin2?.text = code.pin2Text
                tvPin3?.text = code.pin3Text
                tvPin4?.text = code.pin4Text
                // setText triggers the watcher, which reports back to the model. Writing only when
                // the texts differ stops that round trip from repeating endlessly.
                if (etPinCode.text.toString() != code.confirmCode) {
                    etPinCode.setText(code.confirmCode)
                    // setText moves the cursor to the start; a focused field gets no focus change.
                    etPinCode.setSelection(etPinCode.text?.length ?: 0)
                    etPinCode.requestFocus()
                }
            }
            resendText.observe(viewLifecycleOwner) {
                tvResendCode?.text = it
            }
            resendTextColorRes.observe(viewLifecycleOwner) {
                context?.let { context -> tvResendCode.setTextColor(ContextCompat.getColor(context, it)) }
            }
            codeTextColorRes.observe(viewLifecycleOwner) {
                context?.let { context ->
                    val colorInt = ContextCompat.getColor(context, it)
                    tvPin1.setTextColor(colorInt)
                    tvPin2.setTextColor(colorInt)
                    tvPin3.setTextColor(colorInt)
                    tvPin4.setTextColor(colorInt)
                }
            }
            spannableHeaderWithPhone.observe(viewLifecycleOwner) {
                tvHelp.setText(it)
            }
            // The code confirmed by this screen is handed to the shared PIN-change flow.
            confirmCodeSuccess.observe(viewLifecycleOwner) { code ->
                wallettoCardChangePinViewModel.onSmsConfirmed(code)
            }
            // The keyboard is hidden when resend is tapped, so it is reopened once a refreshed
            // code arrives.
            observe(refreshedCode) { showKeyboard(etPinCode) }
        }

        ivBack.setOnClickListener { activity?.onBackPressed() }
        tvResendCode.setOnClickListener {
            hideKeyboard()
            viewModel.refreshSmsCode()
        }
        // Keep the cursor at the end of the entered code once the field gains focus
        etPinCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) etPinCode?.post {
                etPinCode?.setSelection(etPinCode?.text?.length ?: 0)
            }
        }
        // Clicks on an already focused field raise no focus change, so the cursor is moved to the
        // end here as well.
        etPinCode.setOnClickListener {
            etPinCode?.setSelection(etPinCode?.text?.length ?: 0)
        }

        // Runs last, after every observer above is registered, and uses the card id held by the
        // shared model.
        viewModel.setup(wallettoCardChangePinViewModel.viewState.cardId)
    }

    // Reads the field's own text rather than s, passing null if the view or text is gone.
    private val pinCodeWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            viewModel.onCodeUpdated(etPinCode?.text?.toString())
        }
    }
}
