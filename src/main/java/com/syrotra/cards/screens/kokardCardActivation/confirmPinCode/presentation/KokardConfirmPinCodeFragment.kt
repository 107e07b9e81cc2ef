/*
 * Shows a six-cell confirmation code screen and forwards user input to
 * KokardConfirmPinCodePresenter, which calls back into the View methods to redraw. Once the view
 * exists, setup wires the back button, the resend link and an EditText whose every change is sent
 * as the whole code, then hands the optional PinStatus argument to presenter.init. The presenter
 * answers through updateUI and the color, text, phone and progress methods, each reading a view
 * model and writing to widgets that are looked up again on every access.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.WithPresenterCommonFragment
import com.syrotra.cards.screens.kokardCardActivation.CardActivationViewModel
import com.syrotra.cards.screens.kokardCardActivation.domain.dto.PINMode
import com.syrotra.cards.screens.loadCard.domain.dto.PinStatus
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.dto.StatusBarKind
import javax.inject.Inject

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.etPinCode get() = requireView().findViewById<EditText>(R.id.etPinCode)
/**
 * Nothing is cached: each access runs requireView, which throws if the fragment has no view yet or
 * any more.
 */
private val Fragment.ivBack get() = requireView().findViewById<ImageView>(R.id.ivBack)
private val Fragment.llContent get() = requireView().findViewById<LinearLayout>(R.id.llContent)
private val Fragment.tvHelp get() = requireView().findViewById<TextView>(R.id.tvHelp)
private val Fragment.tvPin1 get() = requireView().findViewById<TextView>(R.id.tvPin1)
private val Fragment.tvPin2 get() = requireView().findViewById<TextView>(R.id.tvPin2)
private val Fragment.tvPin3 get() = requireView().findViewById<TextView>(R.id.tvPin3)
private val Fragment.tvPin4 get() = requireView().findViewById<TextView>(R.id.tvPin4)
private val Fragment.tvPin5 get() = requireView().findViewById<TextView>(R.id.tvPin5)
private val Fragment.tvPin6 get() = requireView().findViewById<TextView>(R.id.tvPin6)
private val Fragment.tvResendCode get() = requireView().findViewById<TextView>(R.id.tvResendCode)
private val Fragment.vProgressDivider1 get() = requireView().findViewById<View>(R.id.vProgressDivider1)
private val Fragment.vProgressIndicator1 get() = requireView().findViewById<View>(R.id.vProgressIndicator1)

class KokardConfirmPinCodeFragment : WithPresenterCommonFragment(), KokardConfirmPinCodeContract.View {

    companion object {
        /**
         * Key for a Serializable PinStatus read in setup; the argument may be absent.
         */
        const val ARG_PIN_STATUS = "ARG_PIN_STATUS"
    }

    // Filled by doInject through fragmentComponent; lateinit, so any use before injection throws.
    @Inject
    lateinit var presenter: KokardConfirmPinCodePresenter

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override val commonPresenter: ICommonPresenter<*> get() = presenter

    // Looked up afresh on each call, so this needs a created view.
    override fun getContainerView(): View = llContent

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            layoutInflater.inflate(R.layout.fragment_kokard_confirm_pin_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup comes after super and needs the view, as every widget lookup goes through
        // requireView.
        setup()
    }

    private fun setup() {
        ivBack.setOnClickListener { onBackPressed() }

        tvResendCode.setOnClickListener { presenter.resendCode() }

        etPinCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the full field text, not the changed range, so the presenter always sees
                // the whole code.
                presenter.onCodeUpdated(etPinCode?.text.toString())
            }
        })

        // Keep the cursor at the end of the entered code
        etPinCode.onFocusChangeListener = android.view.View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) etPinCode.post { etPinCode.setSelection(etPinCode.text.length) }
        }
        // A field that already has focus gets no focus change, so a tap moves the cursor to the
        // end here as well.
        etPinCode.setOnClickListener {
            etPinCode.setSelection(etPinCode.text.length)
        }
        // Consume all editor actions
        etPinCode.setOnEditorActionListener { _, _, _ -> true }

        // as? gives null both when the argument is missing and when it is of another type.
        val pinStatus = arguments?.getSerializable(ARG_PIN_STATUS) as? PinStatus
        // Called last, so the text watcher is already attached when init triggers its first
        // redraw.
        presenter.init(pinStatus)
    }

    override fun updateUI(viewModel: KokardConfirmPinCodeViewModel) {
        // The !! throws if the presenter has not set a background resource before calling
        // updateUI; the pin texts may be null.
        tvPin1?.setBackgroundResource(viewModel.pin1backgroundRes!!)
        tvPin2?.setBackgroundResource(viewModel.pin2backgroundRes!!)
        tvPin3?.setBackgroundResource(viewModel.pin3backgroundRes!!)
        tvPin4?.setBackgroundResource(viewModel.pin4backgroundRes!!)
        tvPin5?.setBackgroundResource(viewModel.pin5backgroundRes!!)
        tvPin6?.setBackgroundResource(viewModel.pin6backgroundRes!!)
        tvPin1?.text = viewModel.pin1Text
        tvPin2?.text = viewModel.pin2Text
        tvPin3?.text = viewModel.pin3Text
        tvPin4?.text = viewModel.pin4Text
        tvPin5?.text = viewModel.pin5Text
        tvPin6?.text = viewModel.pin6Text
        // The field follows the code, so a code emptied for a fresh SMS empties it too; a field
        // that already holds the code is left alone, as setting it calls back here.
        if (etPinCode.text.toString() != viewModel.confirmCode) etPinCode.setText(viewModel.confirmCode)
    }

    // One color goes to all six cells; nothing is done while the fragment has no context.
    override fun updateConfirmCodeTextColor(viewModel: KokardConfirmPinCodeViewModel) {
        context?.let { cx ->
            tvPin1.setTextColor(ContextCompat.getColor(cx, viewModel.codeTextColorRes))
            tvPin2.setTextColor(ContextCompat.getColor(cx, viewModel.codeTextColorRes))
            tvPin3.setTextColor(ContextCompat.getColor(cx, viewModel.codeTextColorRes))
            tvPin4.setTextColor(ContextCompat.getColor(cx, viewModel.codeTextColorRes))
            tvPin5.setTextColor(ContextCompat.getColor(cx, viewModel.codeTextColorRes))
            tvPin6.setTextColor(ContextCompat.getColor(cx, viewModel.codeTextColorRes))
        }
    }

    // Skipped while the fragment has no context.
    override fun updateResendTextColor(viewModel: KokardConfirmPinCodeViewModel) {
        context?.let { cx ->
            tvResendCode.setTextColor(ContextCompat.getColor(cx, viewModel.resendTextColorRes))
        }
    }

    override fun updateResendText(viewModel: KokardConfirmPinCodeViewModel) {
        tvResendCode?.text = viewModel.resendText
    }

    override fun showPhone(viewModel: KokardConfirmPinCodeViewModel) {
        // Given the spannable itself, so its styled spans reach the TextView.
        tvHelp.text = viewModel.spannableHeaderWithPhone
    }

    override fun showFragment(fragmentId: Int, args: Bundle?) {
        // Navigation is delegated to the base fragment's replaceFragment.
        replaceFragment(fragmentId, args)
    }

    override fun updateProgress(viewModel: CardActivationViewModel) {
        // Only UPDATE_PIN hides the first divider and indicator; other modes leave their
        // visibility unchanged rather than showing them again.
        when (viewModel.pinMode) {
            PINMode.UPDATE_PIN -> {
                vProgressDivider1.visibility = View.GONE
                vProgressIndicator1.visibility = View.GONE
            }
            else -> {}
        }
    }

}
