/*
 * Shows a bottom sheet where the user types a promo code. Text and focus changes go to a
 * dialog-scoped view model, whose view state drives the submit button, the input frame and the
 * error label. Submit hands the stored code to the activity-scoped CardPaymentViewModel. That
 * model's success event closes the dialog, and its failure event is passed back as onCodeFailed.
 */
package com.syrotra.cards.screens.orderCard.payment.presentation.promoCode.presentation

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.syrotra.cards.R
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewModel
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMDialog
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.btnSubmit get() = requireView().findViewById<Button>(R.id.btnSubmit)
private val Fragment.etPromoCode get() = requireView().findViewById<AppCompatEditText>(R.id.etPromoCode)
private val Fragment.flPromoInput get() = requireView().findViewById<FrameLayout>(R.id.flPromoInput)
private val Fragment.ivClose get() = requireView().findViewById<ImageView>(R.id.ivClose)
private val Fragment.tvPromoError get() = requireView().findViewById<TextView>(R.id.tvPromoError)

class CardOrderPromoCodeInputDialog :
    CommonBottomSheetVMDialog<CardOrderPromoCodeViewModel>() {

    override val layoutRes: Int get() = R.layout.dialog_promo_code_input
    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    // viewModels() ties this instance to the dialog, while activityViewModels() returns the
    // activity's instance, so the payment screen and this dialog share one CardPaymentViewModel
    // and its promo events.
    private val cardOrderPromoCodeViewModel: CardOrderPromoCodeViewModel by viewModels()
    private val cardPaymentViewModel: CardPaymentViewModel by activityViewModels()

    override fun onDialogStateChanged(newState: Int) {
        super.onDialogStateChanged(newState)
        // The keyboard opens only once the sheet reaches the expanded state.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) showKeyboard(
            etPromoCode,
            0L
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The keyboard is hidden before super.onDismiss, while the view that etPromoCode looks up
        // still exists.
        hideKeyboard(etPromoCode)
        super.onDismiss(dialog)
    }

    override fun setup() {
        // Resize mode lets the window shrink for the keyboard so the input and submit button stay
        // above it.
        dialog?.window
            ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        bindViewModel(cardOrderPromoCodeViewModel)
        observeViewModel(cardPaymentViewModel)
        val vs = viewModel.viewState
        // setText fires the text watcher set up below, so clearing the field also reports an empty
        // code to the view model.
        observe(vs.clearPromoCode) { etPromoCode.setText("") }
        observe(vs.isSubmitButtonEnabled) { btnSubmit.isEnabled = it }
        observe(vs.inputBackRes) { flPromoInput.setBackgroundResource(it) }
        observe(vs.showFailedMessage) { tvPromoError.setVisible(it, View.INVISIBLE) }

        val paymentViewState = cardPaymentViewModel.viewState
        observe(paymentViewState.onPromoSuccess) {
            dismissAllowingStateLoss()
        }
        observe(paymentViewState.onPromoFailed) {
            viewModel.onCodeFailed()
        }

        ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        btnSubmit.setOnSingleClickListener {
            // Sends the code kept in the view state, which matches the field because every text
            // change updates that state.
            cardPaymentViewModel.tryPromoCode(viewModel.viewState.code)
        }
        etPromoCode.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.onInputFocusChanged(hasFocus)
        }
        etPromoCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every text change and passes the full current text, so the view model
                // holds the latest complete code.
                viewModel.onCodeUpdated(etPromoCode.text.toString())
            }
        })
    }
}
