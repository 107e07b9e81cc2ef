/*
 * Shows a deposit confirmation as a dialog built on OldOperationSuccessDialog. newInstance stores
 * a DepositConfirmationInfo in the arguments bundle, and setup reads it back under the same key
 * and fills the layout's text views. The date shown is the device clock at the moment setup runs,
 * formatted in the locale from LocaleRepository, not a time carried by the deposit data.
 */
package com.syrotra.common.screens.operationResult.presentation.depositSuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.syrotra.common.R
import com.syrotra.common.data.repo.LocaleRepository
import com.syrotra.common.di.SyrotraCommonComponent
import com.syrotra.common.domain.dto.DepositConfirmationInfo
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessDialog
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessViewModel
import com.syrotra.common.utils.FormattedString
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class DepositSuccessDialog : OldOperationSuccessDialog() {

    @Inject
    lateinit var localeRepository: LocaleRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_deposit_success, container, false)
    }

    override fun setup() {

        // Both injections and the view model binding run before localeRepository is read below; as
        // a lateinit it would throw UninitializedPropertyAccessException if still unset.
        dialogComponent.inject(this)
        bindViewModel(viewModel = viewModels<OldOperationSuccessViewModel>().value)
        (SyrotraCommon.component as SyrotraCommonComponent).inject(dialog = this)

        // This is null when no arguments were set, and the safe calls below then pass null instead
        // of throwing.
        val depositConfirmationInfo =
            arguments?.getSerializable("ext_common_operation_result") as DepositConfirmationInfo?

        val date = Date(System.currentTimeMillis())
        val locale = localeRepository.getCurrentLocaleSync()
        // dd and HH are zero-padded, HH counts hours from 0 to 23, and MMM gives the locale's
        // short month name.
        val df = SimpleDateFormat("dd MMM yyyy HH:mm", locale)

        requireView().findViewById<TextView>(R.id.tvDate)
            .text = df.format(date)
        requireView().findViewById<TextView>(R.id.cryptoAmount)
            .text = depositConfirmationInfo?.cryptoAmount
        requireView().findViewById<TextView>(R.id.fiatAmount)
            .setText(depositConfirmationInfo?.fiatAmount)
        requireView().findViewById<TextView>(R.id.interest)
            .text = FormattedString.interest(depositConfirmationInfo?.walletFrom?.currency)
        requireView().findViewById<Button>(R.id.done)
            ?.setOnClickListener {
                dismiss()
            }
    }

    companion object {
        fun newInstance(deposit: DepositConfirmationInfo): DepositSuccessDialog {
            val dialog: DepositSuccessDialog = DepositSuccessDialog()
            val bundle = Bundle().apply {
                // The key must match the one setup reads, or the info comes back null.
                putSerializable("ext_common_operation_result", deposit)
            }
            dialog.arguments = bundle
            return dialog
        }

    }
}
