/*
 * Shows a screen that reads an optional CardType argument and hands it to its view model. On a
 * continue tap it has the view model send a passed-flow analytics event, then calls
 * replaceFragment with the bottom_menu_card id. A separate link-sent event goes to the VERO
 * analytics type each time setup runs.
 */
package com.syrotra.cards.screens.orderCard.wallettoIdentitySuccess.presentation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonVMFragment
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.utils.setOnSingleClickListener

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val View.btnContinue get() = findViewById<TextView>(R.id.btnContinue)

class WallettoIdentitySuccessFragment : CommonVMFragment<WallettoIdentitySuccessViewModel>() {
    companion object {
        const val ARG_INIT = "ARG_INIT"
    }

    override fun getLayoutRes() = R.layout.fragment_walletto_identity_success
    override fun setup() {
        bindViewModel(viewModels<WallettoIdentitySuccessViewModel>().value)

        // A missing argument and a value that is not a CardType both give null, so analytics later
        // reports the platform as "none".
        val cardType = arguments?.getSerializable(ARG_INIT) as? CardType
        viewModel.init(cardType)

        requireView().btnContinue.setOnSingleClickListener {
            viewModel.sendAnalyticsKyc1FlowPassed()
            replaceFragment(R.id.bottom_menu_card)
        }

        analyticsPresenter.sendEvent(
            AnalyticEvents.VERO_CARD_ORDER_VISA_KYC_LINK_SENT,
            AnalyticsType.VERO
        )
    }
}
