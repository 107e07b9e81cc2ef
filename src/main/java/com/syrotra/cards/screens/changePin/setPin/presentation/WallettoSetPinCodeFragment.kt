/*
 * Drives one step of a PIN change: the edit field sends each change to this screen's view model
 * through onCodeUpdated, and the pinCode LiveData it observes redraws four digit cells and keeps
 * the field in sync. The activity-scoped WallettoCardChangePinViewModel carries state across the
 * change-PIN flow. It supplies smsCode and cardId for the screen view model's setup, decides
 * whether back is allowed, and receives goNext once onPinSetFinished emits true. setup must get
 * the shared view model before anything reads it, and it registers observers and listeners before
 * passing the codes to the screen view model.
 */
package com.syrotra.cards.screens.changePin.setPin.presentation

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.syrotra.cards.R
import com.syrotra.cards.screens.changePin.presentation.WallettoCardChangePinViewModel
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.presentation.fragments.CommonVMFragment

class WallettoSetPinCodeFragment :
        CommonVMFragment<WallettoSetPinCodeViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_walletto_set_pin_code
    override fun getContainerView(): View = requireView().findViewById<LinearLayout>(R.id.llContent)

    lateinit var wallettoCardChangePinViewModel: WallettoCardChangePinViewModel

    /**
     * Returns true to consume the back press when the shared state forbids going back, and passes
     * it to the shared view model's onBackPressed instead; otherwise it returns false and default
     * back handling runs.
     */
    override fun isBackPressedIntercept(): Boolean {
        val canBackPressed = wallettoCardChangePinViewModel.viewState.canBackPressed
        if (!canBackPressed) {
            wallettoCardChangePinViewModel.onBackPressed()
        }
        return !canBackPressed
    }

    override fun setup() {
        // Scoping to the activity means this instance and its viewState are the same object that
        // other fragments in that activity get.
        activity?.let { wallettoCardChangePinViewModel = ViewModelProvider(it).get(WallettoCardChangePinViewModel::class.java) }
        observeViewModel(viewModel = wallettoCardChangePinViewModel)
        bindViewModel(viewModel = ViewModelProvider(this).get(WallettoSetPinCodeViewModel::class.java))
        with(wallettoCardChangePinViewModel.viewState) {
            with(viewModel.viewState) {
                pinCode.observe(viewLifecycleOwner, Observer { pinCode ->
                    requireView().findViewById<TextView>(R.id.tvPin1).setBackgroundResource(pin1backgroundRes)
                    requireView().findViewById<TextView>(R.id.tvPin2).setBackgroundResource(pin2backgroundRes)
                    requireView().findViewById<TextView>(R.id.tvPin3).setBackgroundResource(pin3backgroundRes)
                    requireView().findViewById<TextView>(R.id.tvPin4).setBackgroundResource(pin4backgroundRes)
                    requireView().findViewById<TextView>(R.id.tvPin1).text = pin1Text
                    requireView().findViewById<TextView>(R.id.tvPin2).text = pin2Text
                    requireView().findViewById<TextView>(R.id.tvPin3).text = pin3Text
                    requireView().findViewById<TextView>(R.id.tvPin4).text = pin4Text
                    // setText fires afterTextChanged, which calls onCodeUpdated and emits pinCode
                    // again; comparing first stops that loop and rewrites the field only when the
                    // view model changed the code.
                    if (requireView().findViewById<AppCompatEditText>(R.id.etPinCode).text.toString() != pinCode) {
                        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).setText(pinCode)
                        // setText moves the cursor to the start; a focused field gets no focus change.
                        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).setSelection(requireView().findViewById<AppCompatEditText>(R.id.etPinCode).text?.length ?: 0)
                        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).requestFocus()
                    }
                })
                onPinSetFinished.observe(viewLifecycleOwner, Observer {
                    if (it){
                        wallettoCardChangePinViewModel.goNext()
                    }
                })
            }
        }
        // Pops back to bottom_menu_card and keeps that destination on the stack, since inclusive
        // is false.
        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack(R.id.bottom_menu_card, false)
        }
        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onCodeUpdated(requireView().findViewById<AppCompatEditText>(R.id.etPinCode)?.text?.toString())
            }
        })
        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                // Posting defers the caret move until after the current focus handling has run.
                requireView().findViewById<EditText>(R.id.etPinCode)?.post { requireView().findViewById<EditText>(R.id.etPinCode)?.setSelection(requireView().findViewById<AppCompatEditText>(R.id.etPinCode)?.text?.length ?: 0) }
        }
        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etPinCode)?.setSelection(requireView().findViewById<AppCompatEditText>(R.id.etPinCode)?.text?.length
                    ?: 0)
        }
        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Returning true consumes every editor action, so the keyboard's action key does
            // nothing.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = true
        })
        // Opens the keyboard 300 ms later; view? skips it if the view is gone by then.
        requireView().findViewById<AppCompatEditText>(R.id.etPinCode).postDelayed({
            view?.findViewById<AppCompatEditText>(R.id.etPinCode)?.let { this@WallettoSetPinCodeFragment.showKeyboard(it) }
        }, 300)
        viewModel.setup(
                smsCode = wallettoCardChangePinViewModel.viewState.smsCode,
                cardId = wallettoCardChangePinViewModel.viewState.cardId)
    }
}
