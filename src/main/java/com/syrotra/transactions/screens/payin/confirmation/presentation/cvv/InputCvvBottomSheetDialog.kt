/*
 * Shows a bottom sheet where the user types a card CVV into the etCvv field. Each text change is
 * forwarded to the view model, which keeps only digits and publishes up to three single characters
 * that the dialog shows in tvCvv1 to tvCvv3. When the third digit arrives, the view model stores a
 * BackDto, fires isEntered so the keyboard is hidden here, and navigates back. On destroy the
 * dialog posts the stored BackDto under BACK_KEY for the caller. That value stays null when the
 * user closes the sheet before finishing.
 */
package com.syrotra.transactions.screens.payin.confirmation.presentation.cvv

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.postBackDataAfterDispose
import com.syrotra.common.utils.TextWatcherAdapter
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.toHtmlSpannable
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.bottomSheetDialogs.CommonBottomSheetVMDialog

class InputCvvBottomSheetDialog : CommonBottomSheetVMDialog<InputCvvViewModel>() {
    override val layoutRes: Int get() = R.layout.dialog_input_cvv
    override fun getTheme(): Int = R.style.DialogStylePartScreenWithEditText

    private val tvCode by lazy { view?.findViewById<AppCompatEditText>(R.id.tvCode) }

    override fun onResume() {
        super.onResume()
        // Focus and keyboard are requested on every resume, so typing can go on after the dialog
        // comes back to the foreground.
        view!!.findViewById<EditText>(R.id.etCvv).requestFocus()
        showKeyboard(view!!.findViewById<EditText>(R.id.etCvv))
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(tvCode)
    }

    override fun onDestroy() {
        view?.findViewById<EditText>(R.id.etCvv)?.let { hideKeyboard(it) }
        super.onDestroy()
        // This runs after super.onDestroy, so the result is handed over only as the dialog is
        // disposed. It is null unless exactly three digits were entered.
        postBackDataAfterDispose(
            InputCvvViewModel.BACK_KEY,
            viewModel.viewState.backDto.value
        )
    }

    override fun setup() {
        val viewModel by viewModels<InputCvvViewModel>()
        bindViewModel(viewModel)
        view!!.findViewById<AppCompatImageView>(R.id.close).setOnSingleClickListener {
            hideKeyboard(view!!.findViewById<EditText>(R.id.etCvv))
            viewModel.navigateBack()
        }
        view!!.findViewById<TextView>(R.id.tvTitle)
            .text = getString(R.string.enter_cvv).toHtmlSpannable()

        // The raw text is passed on unfiltered, because the view model strips non-digits and
        // splits the code into cells.
        view!!.findViewById<EditText>(R.id.etCvv).addTextChangedListener(
            TextWatcherAdapter(onChanged = { s, _, _, _ ->
                viewModel.updateText(s.toString())
            })
        )
        view!!.findViewById<EditText>(R.id.etCvv).requestFocus()

        with(viewModel.viewState) {
            observe(text1) { text ->
                view!!.findViewById<TextView>(R.id.tvCvv1).text = text
            }
            observe(text2) { text ->
                view!!.findViewById<TextView>(R.id.tvCvv2).text = text
            }
            observe(text3) { text ->
                view!!.findViewById<TextView>(R.id.tvCvv3).text = text
            }
            // Only the arrival of the event matters here; its Unit payload is ignored.
            observe(isEntered) { hideKeyboard(view!!.findViewById<EditText>(R.id.etCvv)) }
        }
    }
}
