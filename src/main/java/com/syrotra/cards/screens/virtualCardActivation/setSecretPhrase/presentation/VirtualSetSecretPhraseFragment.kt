/*
 * Shows the secret phrase entry screen: its own view model validates each edit and submits the
 * phrase, while the activation view model, obtained from the activity scope, handles back
 * navigation and moving on after activation. setup binds the screen view model and wires observers
 * that copy button state and validation errors into the views and turn cardActivated into
 * onCardActivated. The keyboard is shown on start and hidden on stop.
 */
package com.syrotra.cards.screens.virtualCardActivation.setSecretPhrase.presentation

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonVMFragment
import com.syrotra.cards.screens.virtualCardActivation.presentation.VirtualCardActivationViewModel
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.utils.setOnSingleClickListener

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val View.etSecretPhrase get() = findViewById<TextInputEditText>(R.id.etSecretPhrase)
private val View.ivBack get() = findViewById<AppCompatImageView>(R.id.ivBack)
private val View.llContent get() = findViewById<LinearLayout>(R.id.llContent)
private val View.tilSecretPhrase get() = findViewById<TextInputLayout>(R.id.tilSecretPhrase)
private val View.tvContinue get() = findViewById<TextView>(R.id.tvContinue)

class VirtualSetSecretPhraseFragment : CommonVMFragment<VirtualSetSecretPhraseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_walletto_set_sequre_password
    override fun getContainerView(): View? = view?.llContent

    // activityViewModels returns the instance scoped to the host activity, so this fragment and
    // the other activation screens see the same flow state.
    private val virtualCardActivationViewModel: VirtualCardActivationViewModel by activityViewModels()

    // Returns the negation of canBackPressed; only when that is true does it also forward the
    // press to the activation view model, whose onBackPressed runs goBack.
    override fun isBackPressedIntercept(): Boolean =
        virtualCardActivationViewModel.viewState.canBackPressed.not()
            .apply {
                if (this)
                    virtualCardActivationViewModel.onBackPressed()
            }

    override fun onStart() {
        super<CommonVMFragment>.onStart()
        showKeyboard(view?.etSecretPhrase)
    }

    override fun onStop() {
        super<CommonVMFragment>.onStop()
        hideKeyboard()
    }

    override fun setup() {
        observeViewModel(virtualCardActivationViewModel)
        // ViewModelProvider(this) scopes this view model to the fragment, unlike the shared
        // activation view model above.
        bindViewModel(ViewModelProvider(this).get(VirtualSetSecretPhraseViewModel::class.java))
        viewModel.viewState.apply {
            isBtnEnabled.observe(viewLifecycleOwner) {
                view?.tvContinue?.isEnabled = it
            }
            cardActivated.observe(viewLifecycleOwner) {
                virtualCardActivationViewModel.onCardActivated()
            }
            validationError.observe(viewLifecycleOwner) {
                view?.tilSecretPhrase?.error = it
            }
        }

        view?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        view?.etSecretPhrase?.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the field's current text rather than s, so each keystroke revalidates;
                    // for example, typing the fourth character moves the phrase past the
                    // minimum-length rule.
                    viewModel.onSecretPhraseChanged(view?.etSecretPhrase?.text.toString())
                }
            }
        )

        view?.tvContinue?.setOnSingleClickListener { viewModel.setSecretPhrase() }
    }
}
