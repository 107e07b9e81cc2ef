/*
 * Shows the activation success screen and hands the continue tap to the activity-scoped activation
 * view model, which owns the flow.
 */
package com.syrotra.cards.screens.virtualCardActivation.success.presentation

import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonVMFragment
import com.syrotra.cards.screens.virtualCardActivation.presentation.VirtualCardActivationViewModel
import com.syrotra.common.utils.setOnSingleClickListener

class VirtualCardActivationSuccessFragment : CommonVMFragment<VirtualCardActivationSuccessViewModel>() {

    /**
     * Shared with the host activity, so goNext advances the flow held there rather than anything
     * on this screen.
     */
    private val virtualCardActivationViewModel: VirtualCardActivationViewModel by activityViewModels()
    private val virtualCardActivationSuccessViewModel: VirtualCardActivationSuccessViewModel by viewModels()

    override fun getLayoutRes() = R.layout.fragment_virtual_card_activation_success

    override fun setup() {
        // The activity view model is observed so its events reach this fragment, while the local
        // one is bound as this fragment's viewModel.
        observeViewModel(virtualCardActivationViewModel)
        bindViewModel(virtualCardActivationSuccessViewModel)

        val vs = viewModel.viewState

        val btnSardForm: Button = view!!.findViewById<Button>(R.id.btnContinue)
        btnSardForm.setOnSingleClickListener { virtualCardActivationViewModel.goNext() }
    }

}
