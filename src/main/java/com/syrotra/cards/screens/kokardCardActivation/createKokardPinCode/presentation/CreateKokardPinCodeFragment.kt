/*
 * Shows a six-digit PIN entry screen on which one EditText collects the input and six TextViews
 * display it. Each text change goes to the presenter, which updates the view model and calls
 * updateUI to redraw the digit backgrounds and text. The screen calls updateConfirmCodeTextColor
 * when a code is rejected or edited, and goBack after a failure. setup must run after the view is
 * inflated, because every handler looks its widgets up through view!!. The presenter is injected
 * in doInject and attached in attachViewToPresenter before init runs.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.WithPresenterCommonFragment
import com.syrotra.cards.screens.kokardCardActivation.CardActivationViewModel
import com.syrotra.cards.screens.kokardCardActivation.domain.dto.PINMode
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.dto.StatusBarKind

class CreateKokardPinCodeFragment : WithPresenterCommonFragment(), CreateKokardPinCodeContract.View {

    companion object {
        /**
         * Bundle key under which the caller passes the confirm code that setup reads.
         */
        var ARG_CONFIRM_CODE = "ARG_CONFIRM_CODE"
    }

    lateinit var presenter: CreateKokardPinCodePresenter

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_kokard_create_pin_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun getContainerView(): View {
        // Returns the content layout rather than the whole fragment root.
        return view!!.findViewById<LinearLayout>(R.id.llContent)
    }

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override val commonPresenter: ICommonPresenter<*> get() {
        return presenter
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }

    /**
     * Listeners are registered before presenter.init, so the first redraw already has working
     * input handling.
     */
    private fun setup() {
        view!!.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            openCardDetails()
        }
        view!!.findViewById<EditText>(R.id.etPinCode).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The field is read again here rather than taking s, so the presenter always gets
                // the field's complete current text.
                presenter.onCodeUpdated(view!!.findViewById<EditText>(R.id.etPinCode)?.text.toString())
            }
        })
        view!!.findViewById<EditText>(R.id.etPinCode).setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                // Posting defers the cursor move until the focus change has been handled, so the
                // cursor lands after the last digit instead of where the tap placed it.
                view!!.findViewById<EditText>(R.id.etPinCode).post {
                    view!!.findViewById<EditText>(R.id.etPinCode).setSelection(view!!.findViewById<EditText>(R.id.etPinCode).text.length)
                }
            }
        }
        view!!.findViewById<EditText>(R.id.etPinCode).setOnClickListener {
            // A tap on an already focused field fires no focus change, so the cursor is also moved
            // to the end here.
            view!!.findViewById<EditText>(R.id.etPinCode).setSelection(view!!.findViewById<EditText>(R.id.etPinCode).text.length)
        }
        // Consume every editor action
        view!!.findViewById<EditText>(R.id.etPinCode).setOnEditorActionListener { v, actionId, event ->
            true
        }
        val confirmCode = arguments?.getString(ARG_CONFIRM_CODE)
        // init fills the view model with empty digits before its first updateUI, which the !!
        // reads in updateUI rely on.
        presenter.init(confirmCode)
    }

    private fun openCardDetails() {
        // Back navigation here always opens the card menu destination, not the previous screen.
        replaceFragment(R.id.bottom_menu_card)
    }

    override fun goBack() {
        openCardDetails()
    }

    override fun showFragment(fragmentId: Int, args: Bundle?) {
        replaceFragment(fragmentId, args)
    }

    override fun updateUI(viewModel: CreateKokardPinCodeViewModel) {
        // Each background resource must be set in the view model before this runs;
        // PinCodeEntity.apply sets them in the presenter's init and onCodeUpdated.
        view!!.findViewById<TextView>(R.id.tvPin1)?.setBackgroundResource(viewModel.pin1backgroundRes!!)
        view!!.findViewById<TextView>(R.id.tvPin2)?.setBackgroundResource(viewModel.pin2backgroundRes!!)
        view!!.findViewById<TextView>(R.id.tvPin3)?.setBackgroundResource(viewModel.pin3backgroundRes!!)
        view!!.findViewById<TextView>(R.id.tvPin4)?.setBackgroundResource(viewModel.pin4backgroundRes!!)
        view!!.findViewById<TextView>(R.id.tvPin5)?.setBackgroundResource(viewModel.pin5backgroundRes!!)
        view!!.findViewById<TextView>(R.id.tvPin6)?.setBackgroundResource(viewModel.pin6backgroundRes!!)

        view!!.findViewById<TextView>(R.id.tvPin1)?.text = viewModel.pin1Text
        view!!.findViewById<TextView>(R.id.tvPin2)?.text = viewModel.pin2Text
        view!!.findViewById<TextView>(R.id.tvPin3)?.text = viewModel.pin3Text
        view!!.findViewById<TextView>(R.id.tvPin4)?.text = viewModel.pin4Text
        view!!.findViewById<TextView>(R.id.tvPin5)?.text = viewModel.pin5Text
        view!!.findViewById<TextView>(R.id.tvPin6)?.text = viewModel.pin6Text
    }

    override fun updateProgress(viewModel: CardActivationViewModel) {
        // In UPDATE_PIN mode the third progress step and its divider are hidden, so the indicator
        // shows one step fewer; other modes leave the layout unchanged.
        when (viewModel.pinMode) {
            PINMode.UPDATE_PIN -> {
                view!!.findViewById<View>(R.id.vProgressDivider2).visibility = View.GONE
                view!!.findViewById<View>(R.id.vProgressIndicator3).visibility = View.GONE
            }
            else -> {
            }
        }
    }

    override fun updateConfirmCodeTextColor(viewModel: CreateKokardPinCodeViewModel) {
        // Skipped when the fragment has no context, so no color lookup happens while detached.
        context?.let {
            view!!.findViewById<TextView>(R.id.tvPin1).setTextColor(ContextCompat.getColor(it, viewModel.codeTextColorRes))
            view!!.findViewById<TextView>(R.id.tvPin2).setTextColor(ContextCompat.getColor(it, viewModel.codeTextColorRes))
            view!!.findViewById<TextView>(R.id.tvPin3).setTextColor(ContextCompat.getColor(it, viewModel.codeTextColorRes))
            view!!.findViewById<TextView>(R.id.tvPin4).setTextColor(ContextCompat.getColor(it, viewModel.codeTextColorRes))
            view!!.findViewById<TextView>(R.id.tvPin5).setTextColor(ContextCompat.getColor(it, viewModel.codeTextColorRes))
            view!!.findViewById<TextView>(R.id.tvPin6).setTextColor(ContextCompat.getColor(it, viewModel.codeTextColorRes))
        }
    }
}
