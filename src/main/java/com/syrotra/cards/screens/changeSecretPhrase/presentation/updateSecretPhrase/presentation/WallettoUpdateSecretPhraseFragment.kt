/*
 * Shows the secret-phrase entry screen inside the change-phrase flow, tying its views to a screen
 * view model and to an activity-scoped flow view model. Text edits go to the screen view model for
 * validation, and its LiveData drives the continue button's enabled state and the field's error
 * text. Tapping continue submits the phrase, and a successful result tells the flow view model to
 * move on. Back presses are handed to the flow view model.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.presentation

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.syrotra.cards.R
import com.syrotra.cards.screens.changeSecretPhrase.presentation.WallettoChangeSecretPhraseViewModel
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.presentation.fragments.CommonVMFragment
import com.syrotra.common.utils.setOnSingleClickListener

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.etSecretPhrase get() = requireView().findViewById<TextInputEditText>(R.id.etSecretPhrase)
private val Fragment.ivBack get() = requireView().findViewById<AppCompatImageView>(R.id.ivBack)
private val Fragment.llContent get() = requireView().findViewById<LinearLayout>(R.id.llContent)
private val Fragment.tilSecretPhrase get() = requireView().findViewById<TextInputLayout>(R.id.tilSecretPhrase)
private val Fragment.tvContinue get() = requireView().findViewById<TextView>(R.id.tvContinue)

class WallettoUpdateSecretPhraseFragment :
        CommonVMFragment<WallettoUpdateSecretPhraseViewModel>() {

    // Scoped to the activity, so other fragments of the same activity share this instance; its
    // view state supplies the card id and SMS code passed to setup below.
    private val wallettoChangeSecretPhraseViewModel by activityViewModels<WallettoChangeSecretPhraseViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_walletto_update_secret_phrase

    override fun getContainerView(): View = llContent

    // Returns true, and asks the flow view model to handle back, whenever the flow state says back
    // may not be pressed; otherwise it returns false and does nothing else.
    override fun isBackPressedIntercept(): Boolean {
        val canBackPressed = wallettoChangeSecretPhraseViewModel.viewState.canBackPressed
        if (!canBackPressed) wallettoChangeSecretPhraseViewModel.onBackPressed()
        return !canBackPressed
    }

    override fun onResume() {
        super.onResume()
        // Waits 300 ms before raising the keyboard, and skips it if the fragment's view is gone by
        // then.
        etSecretPhrase.postDelayed({ if (view != null) showKeyboard(etSecretPhrase) }, 300L)
    }

    override fun setup() {
        val wallettoChangeSecretPhraseViewModel = wallettoChangeSecretPhraseViewModel
        observeViewModel(wallettoChangeSecretPhraseViewModel)
        // The screen view model is bound here, before any use of viewModel below.
        bindViewModel(ViewModelProvider(this).get(WallettoUpdateSecretPhraseViewModel::class.java))
        with(viewModel.viewState) {
            isBtnEnabled().observe(viewLifecycleOwner) { tvContinue.isEnabled = it }
            updatePhraseResult.observe(viewLifecycleOwner) {
                wallettoChangeSecretPhraseViewModel.goNext()
            }
            validationError.observe(viewLifecycleOwner) { tilSecretPhrase.error = it }
        }

        ivBack.setOnClickListener {
            wallettoChangeSecretPhraseViewModel.onBackPressed()
        }

        etSecretPhrase.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                // Validation reruns on every change, reading the whole field text rather than the
                // changed part.
                viewModel.onPhraseUpdated(etSecretPhrase.text.toString())
            }
        })

        tvContinue.setOnSingleClickListener {
            viewModel.updateSecretPhrase()
        }

        viewModel.setup(
                wallettoChangeSecretPhraseViewModel.viewState.cardId,
                wallettoChangeSecretPhraseViewModel.viewState.smsCode
        )
    }
}
