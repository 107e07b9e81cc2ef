/*
 * Shows the secret-phrase step of card activation and connects its edit field and continue button
 * to a screen view model. It also shares the activity-scoped activation view model, which supplies
 * the card number, handles back presses and receives the result. Setup runs in order: it observes
 * the shared model, binds the screen model, subscribes to its view state, wires the views and then
 * hands over the card number. Each keystroke triggers validation, and the result comes back
 * through LiveData to the button and the error text.
 */
package com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.presentation

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syrotra.cards.R
import com.syrotra.cards.screens.wallettoCardActivation.presentation.WallettoCardActivationViewModel
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.presentation.fragments.CommonVMFragment
import com.syrotra.common.utils.setOnSingleClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class WallettoSetSecretPhraseFragment :
    CommonVMFragment<WallettoSetSecretPhraseViewModel>() {

    private val wallettoCardActivationViewModel by activityViewModels<WallettoCardActivationViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_walletto_set_sequre_password
    public override fun setup() {
        observeViewModel(wallettoCardActivationViewModel)
        bindViewModel(ViewModelProvider(this).get(WallettoSetSecretPhraseViewModel::class.java))
        setupViewState()
        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            this.activity?.onBackPressed()
        }
        initViews()
        // Copies the card number from the shared activation state so that the later submit can
        // encrypt it.
        viewModel.setup(wallettoCardActivationViewModel.viewState.cardNumber)
    }

    override fun getContainerView(): View = requireView().findViewById<LinearLayout>(R.id.llContent)

    private fun setupViewState() {
        viewModel.viewState.let {
            it.isBtnEnabled.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<TextView>(R.id.tvContinue).isEnabled = it
            })
            it.cardActivated.observe(viewLifecycleOwner, Observer {
                // Passes the activated card id on to the activity-wide activation view model.
                wallettoCardActivationViewModel.onCardActivated(it)
            })
            it.validationError.observe(viewLifecycleOwner, Observer {
                // Validation publishes an empty string when there is no error, and an empty error
                // hides the message.
                requireView().findViewById<TextInputLayout>(R.id.tilSecretPhrase).error = it
            })
        }
    }

    private fun initViews() {
        requireView().findViewById<TextInputEditText>(R.id.etSecretPhrase)
            .addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(charS: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the field's full text rather than charS, so validation runs on every
                    // change.
                    viewModel.onSecretPhraseChanged(requireView().findViewById<TextInputEditText>(R.id.etSecretPhrase).text.toString())
                }
            })
        requireView().findViewById<TextView>(R.id.tvContinue).setOnSingleClickListener {
            viewModel.setSecretPhrase()
        }
        showKeyboard(requireView().findViewById<TextInputEditText>(R.id.etSecretPhrase))
    }

    override fun isBackPressedIntercept(): Boolean {
        // When canBackPressed is false, the press is claimed by returning true and routed to the
        // activation view model; when it is true, this returns false and normal back handling goes
        // ahead.
        val b = wallettoCardActivationViewModel.viewState.canBackPressed
        if (!b)
            wallettoCardActivationViewModel.onBackPressed()
        return !b
    }

}
