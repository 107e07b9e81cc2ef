/*
 * Shows the virtual-card-in-progress screen, binds its view model, and on the continue button pops
 * the back stack to the card tab destination.
 */
package com.syrotra.cards.screens.main.presentation.virtualCardInProgress

import android.widget.TextView

import androidx.fragment.app.viewModels

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonVMFragment

class VirtualCardInProgressFragment : CommonVMFragment<VirtualCardInProgressViewModel>() {

    private val cardPaymentSuccessViewModel: VirtualCardInProgressViewModel by viewModels()

    override fun getLayoutRes(): Int = R.layout.fragment_virtual_card_in_progress

    override fun setup() {
        bindViewModel(cardPaymentSuccessViewModel)
        // The view must already exist when setup runs; view!! throws otherwise.
        view!!.findViewById<TextView>(R.id.btnContinue).setOnClickListener {
            navigationManager.popBackStack(R.id.bottom_menu_card)
        }

    }

}
