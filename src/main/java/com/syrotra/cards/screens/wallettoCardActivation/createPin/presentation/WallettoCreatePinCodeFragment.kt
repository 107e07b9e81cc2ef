/*
 * Hosts the four-cell PIN entry screen for card activation. A hidden EditText collects input, each
 * change goes to this screen's view model through onCodeUpdated, and the pinCode observer redraws
 * the cells from the view state. The activity-scoped activation view model supplies the card id
 * and back handling, and the flow moves to its next step once onPinCreateFinished emits true.
 * setup must bind the activation view model before anything reads it.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPin.presentation

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.syrotra.cards.R
import com.syrotra.cards.screens.wallettoCardActivation.presentation.WallettoCardActivationViewModel
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.presentation.fragments.CommonVMFragment


// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.etPinCode get() = requireView().findViewById<EditText>(R.id.etPinCode)
private val Fragment.ivBack get() = requireView().findViewById<ImageView>(R.id.ivBack)
private val Fragment.llContent get() = requireView().findViewById<LinearLayout>(R.id.llContent)
private val Fragment.tvPin1 get() = requireView().findViewById<TextView>(R.id.tvPin1)
private val Fragment.tvPin2 get() = requireView().findViewById<TextView>(R.id.tvPin2)
private val Fragment.tvPin3 get() = requireView().findViewById<TextView>(R.id.tvPin3)
private val Fragment.tvPin4 get() = requireView().findViewById<TextView>(R.id.tvPin4)

class WallettoCreatePinCodeFragment : CommonVMFragment<WallettoCreatePinCodeViewModel>() {
    // Assigned at the start of setup and read by isBackPressedIntercept, so it must not be used
    // before setup runs.
    lateinit var wallettoCardActivationViewModel: WallettoCardActivationViewModel

    override fun getContainerView(): View? {
        return llContent
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_walletto_create_pin_code
    }

    // Returns true to consume back. When the activation state forbids a plain back press, it calls
    // that view model's onBackPressed instead.
    override fun isBackPressedIntercept(): Boolean =
        run {
            val canBackPressed =
                wallettoCardActivationViewModel.viewState.canBackPressed
            if (!canBackPressed) {
                wallettoCardActivationViewModel.onBackPressed()
            }
            !canBackPressed
        }

    override fun setup() {
        // Needs an attached activity; the activity's store gives the one instance shared by all
        // fragments of that activity.
        activity?.let { wallettoCardActivationViewModel = ViewModelProvider(it).get(WallettoCardActivationViewModel::class.java) }
        observeViewModel(wallettoCardActivationViewModel)
        bindViewModel(ViewModelProvider(this).get(WallettoCreatePinCodeViewModel::class.java))
        viewModel.viewState.let { viewState ->
            viewState.pinCode.observe(viewLifecycleOwner, object : Observer<String?> {
                override fun onChanged(t: String?) {
                    tvPin1.setBackgroundResource(viewState.pin1backgroundRes)
                    tvPin2.setBackgroundResource(viewState.pin2backgroundRes)
                    tvPin3.setBackgroundResource(viewState.pin3backgroundRes)
                    tvPin4.setBackgroundResource(viewState.pin4backgroundRes)
                    tvPin1.setText(viewState.pin1Text)
                    tvPin2.setText(viewState.pin2Text)
                    tvPin3.setText(viewState.pin3Text)
                    tvPin4.setText(viewState.pin4Text)
                    // Writes back only when the observed value differs from the field, as after
                    // filtering. An unconditional setText would fire afterTextChanged again and
                    // resend the same code.
                    if (etPinCode.text.toString() != t) {
                        etPinCode.setText(t)
                        etPinCode.requestFocus()
                    }
                }
            })
            // Only a true value advances the flow; false emissions are ignored.
            viewState.onPinCreateFinished.observe(viewLifecycleOwner, Observer<Boolean> {
                if (it) wallettoCardActivationViewModel.goNext()
            })
        }
        // Pops every entry above bottom_menu_card, keeping that destination itself.
        ivBack.setOnClickListener { findNavController().popBackStack(R.id.bottom_menu_card, false) }
        etPinCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onCodeUpdated(etPinCode?.text?.toString())
            }
        })
        // Keep the cursor at the end of the hidden input
        etPinCode.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) etPinCode?.post {
                // Posted so the selection is applied on a later message-loop pass, after the focus
                // change is processed; an empty field gives position 0.
                val pos = etPinCode?.text?.length ?: 0
                etPinCode?.setSelection(pos)
            }
        }
        etPinCode.setOnClickListener {
            val pos = etPinCode?.text?.length ?: 0
            etPinCode?.setSelection(pos)
        }
        // Consumes every editor action, so the keyboard's action key does nothing here.
        etPinCode.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return true
            }
        })
        showKeyboard(etPinCode)
        // Called last, after the observers and text listener are registered, with the card id from
        // the activation state.
        viewModel.setup(cardId = wallettoCardActivationViewModel.viewState.cardId)
    }
}
