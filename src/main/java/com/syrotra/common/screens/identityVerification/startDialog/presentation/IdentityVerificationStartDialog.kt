/*
 * Bottom sheet for the identity verification start step. Setup binds a fragment-scoped view model,
 * gives it the platform from the arguments and wires the back and start buttons. Each button first
 * logs its tap and then closes the sheet. The start button also sets sendLink on the
 * activity-scoped shared view model.
 */
package com.syrotra.common.screens.identityVerification.startDialog.presentation

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrotra.common.R
import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMDialog
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpSharedViewModel
import com.syrotra.common.utils.setOnSingleClickListener
import android.widget.TextView

class IdentityVerificationStartDialog : CommonBottomSheetVMDialog<IdentityVerificationStartViewModel>(){

    companion object {
        const val ARG_INIT = "ARG_INIT"
    }

    override val layoutRes: Int get() = R.layout.dialog_identity_verificaiton_start

    private val sharedViewModel: IdentityVerificationHelpSharedViewModel by activityViewModels()

    override fun setup() {
        val vm by viewModels<IdentityVerificationStartViewModel>()
        bindViewModel(vm)
        // A missing argument, or one that is not an AnalyticsKycPlatform, falls back to COMMON.
        val init = arguments?.getSerializable(ARG_INIT) as? AnalyticsKycPlatform
        vm.initWithPlatform(init ?: AnalyticsKycPlatform.COMMON)

        // Setup needs the view to exist, because view!! throws otherwise.
        view!!.findViewById<AppCompatImageView>(R.id.ivBack).setOnSingleClickListener {
            vm.sendAnalyticsKyc1Close()
            vm.navigateBack()
        }
        view!!.findViewById<TextView>(R.id.btnStartIdentityVerification).setOnSingleClickListener {
            vm.sendAnalyticsKyc1SendLink()
            vm.navigateBack()
            sharedViewModel.viewState.sendLink.value = Unit
        }
    }

}
