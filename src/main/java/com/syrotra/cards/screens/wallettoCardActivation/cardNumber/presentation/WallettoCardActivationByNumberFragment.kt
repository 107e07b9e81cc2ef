/*
 * Hosts the card-number entry step of the activation flow. Typed text goes to the local view
 * model, which updates LiveData in its view state, and the fragment observes that state to toggle
 * the keyboard, the continue button and the hint. Navigation belongs to the activity-scoped
 * activation view model: continue passes it the stored number, and back presses are routed to it
 * while its state forbids a normal back. setup must obtain that shared view model before it
 * observes or uses it.
 */
package com.syrotra.cards.screens.wallettoCardActivation.cardNumber.presentation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.syrotra.cards.R
import com.syrotra.cards.screens.wallettoCardActivation.presentation.WallettoCardActivationViewModel
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.customViews.maskedEditText.MaskedEditText
import com.syrotra.common.presentation.fragments.CommonVMFragment
import com.syrotra.common.utils.setOnSingleClickListener

class WallettoCardActivationByNumberFragment : CommonVMFragment<WallettoCardActivationByNumberViewModel>() {

    /**
     * Assigned in setup from the activity's ViewModelProvider, so it is the instance shared with
     * the host activity.
     */
    lateinit var wallettoCardActivationViewModel: WallettoCardActivationViewModel

    override fun getContainerView(): View {
        return view!!.findViewById<LinearLayout>(R.id.llContent)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_walletto_activation

    /**
     * Returns true to consume the press when canBackPressed is false, after letting the activation
     * view model handle it; otherwise the default back handling runs.
     */
    override fun isBackPressedIntercept(): Boolean {
        val vs = wallettoCardActivationViewModel.viewState
        val result = vs.canBackPressed
        if (result.not()) {
            wallettoCardActivationViewModel.onBackPressed()
        }
        return result.not()
    }

    override fun setup() {
        activity?.also {
            wallettoCardActivationViewModel = ViewModelProvider(it).get(WallettoCardActivationViewModel::class.java)
        }
        observeViewModel(wallettoCardActivationViewModel)
        bindViewModel(ViewModelProvider(this).get(WallettoCardActivationByNumberViewModel::class.java))

        val vs = viewModel.viewState
        vs.keyboardVisibility.observe(viewLifecycleOwner, {
            if (it)
                showKeyboard(view!!.findViewById<MaskedEditText>(R.id.cardNumber))
            else
                hideKeyboard()
        })

        vs.isBtnEnabled.observe(viewLifecycleOwner, {
            view!!.findViewById<TextView>(R.id.tvContinue).apply { isEnabled = it }
        })

        observe(vs.cardNumberPlaceHolder) {
            view!!.findViewById<MaskedEditText>(R.id.cardNumber).apply { hint = it }
        }

        view!!.findViewById<ImageView>(R.id.ivBack).setOnClickListener { activity?.onBackPressed() }

        view!!.findViewById<MaskedEditText>(R.id.cardNumber).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onCardNumberChanged(view!!.findViewById<MaskedEditText>(R.id.cardNumber).getRawText())
            }
        })

        view!!.findViewById<TextView>(R.id.tvContinue).setOnSingleClickListener { wallettoCardActivationViewModel.onCardNumberUpdated(viewModel.viewState.inputedCardNumber) }


        // Seeds the state with empty input, which clears the hint and disables continue before any
        // typing.
        viewModel.onCardNumberChanged("")
        showKeyboard(view!!.findViewById<MaskedEditText>(R.id.cardNumber))
    }

}
