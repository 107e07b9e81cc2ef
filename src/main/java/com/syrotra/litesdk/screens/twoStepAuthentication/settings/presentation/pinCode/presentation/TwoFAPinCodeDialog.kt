package com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation.pinCode.presentation

import android.content.DialogInterface
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.litesdk.R
import com.syrotra.litesdk.databinding.Dialog2faPinCodeBinding
import com.syrotra.litesdk.screens.common.presentation.bottomSheetDialogs.CommonBottomSheetVMVBDialog
import com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation.TwoFADialogSharedViewModel

/**
 * The e-mail code sheet of two-step authentication (B20): the six cells show the typed code
 * (EmailPinCodeViewModel through PinCodeEntity); six digits go to the settings screen through the
 * activity's TwoFADialogSharedViewModel, which also carries the address, resend and the outcome.
 */
class TwoFAPinCodeDialog : CommonBottomSheetVMVBDialog<TwoFADialogSharedViewModel, Dialog2faPinCodeBinding>() {

    override val bindingBindFunc = Dialog2faPinCodeBinding::bind

    override val layoutRes = R.layout.dialog_2fa_pin_code

    private val pinCode: EmailPinCodeViewModel by viewModels()

    /** Set once the sheet is going away, so the ended session does not close it a second time. */
    private var closing = false

    override fun setup() {
        val sharedViewModel: TwoFADialogSharedViewModel by activityViewModels()
        bindViewModel(sharedViewModel)
        val state = viewModel.viewState
        observe(state.currentEmail) { binding.tvEmailWitnDescription.text = getString(R.string.enter_the_code_email, it) }
        // Taken by the server: the settings screen ends the session and the sheet closes.
        observe(state.twoFASessionId) { if (it == null && !closing) viewModel.navigateBack() }
        observe(state.onCodeResent) {
            binding.etPinCode.setText("")
            showErrorGreen(getString(R.string.litesdk_two_fa_code_resent))
        }
        binding.etPinCode.doAfterTextChanged { showCode(it?.toString()) }
        binding.tvResendCode.setOnSingleClickListener { state.resendCode.value = Unit }
        binding.ivClose.setOnSingleClickListener { viewModel.navigateBack() }
        showCode("")
        showKeyboard(binding.etPinCode)
    }

    private fun showCode(code: String?) {
        val cells = pinCode.onPinChanged(code)
        binding.tvPin1.text = cells.pin1Text
        binding.tvPin2.text = cells.pin2Text
        binding.tvPin3.text = cells.pin3Text
        binding.tvPin4.text = cells.pin4Text
        binding.tvPin5.text = cells.pin5Text
        binding.tvPin6.text = cells.pin6Text
        binding.tvPin1.setBackgroundResource(cells.pin1backgroundRes)
        binding.tvPin2.setBackgroundResource(cells.pin2backgroundRes)
        binding.tvPin3.setBackgroundResource(cells.pin3backgroundRes)
        binding.tvPin4.setBackgroundResource(cells.pin4backgroundRes)
        binding.tvPin5.setBackgroundResource(cells.pin5backgroundRes)
        binding.tvPin6.setBackgroundResource(cells.pin6backgroundRes)
        if (cells.isComplete()) viewModel.viewState.confirmationCode.value = cells.confirmCode
    }

    /** A refused code: the server's message shows and the cells empty for the next try. */
    override fun showError(error: ApiError) {
        binding.etPinCode.setText("")
        super.showError(error)
    }

    /** Closed while the code was still asked for (close, back, swipe): two-step authentication stays on. */
    override fun onDismiss(dialog: DialogInterface) {
        closing = true
        if (viewModel.viewState.twoFASessionId.value != null) viewModel.viewState.changeChecker.value = true
        super.onDismiss(dialog)
    }
}
