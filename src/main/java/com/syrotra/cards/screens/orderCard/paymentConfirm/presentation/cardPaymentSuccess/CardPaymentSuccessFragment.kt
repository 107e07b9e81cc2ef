/*
 * Shows the screen after a card payment succeeds. It logs an analytics event once the view is
 * created. Both the continue button and the back button send the user to the card tab.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.cardPaymentSuccess

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonVMFragment
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType

class CardPaymentSuccessFragment : CommonVMFragment<CardPaymentSuccessViewModel>() {

    private val cardPaymentSuccessViewModel: CardPaymentSuccessViewModel by viewModels()

    override fun getLayoutRes(): Int =
        R.layout.fragment_virtual_card_payment_success

    override fun setup() {
        bindViewModel(cardPaymentSuccessViewModel)
        // Continue goes to the same card tab destination as back, so both ways out leave this
        // flow.
        requireView().findViewById<TextView>(R.id.btnContinue).setOnClickListener { navigationManager.navigateTo(NavigationDto(R.id.bottom_menu_card)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsPresenter.sendEvent(AnalyticEvents.VERO_CARD_ORDER_SUCCESS_SCREEN, AnalyticsType.VERO)
    }

    /**
     * Redirects to the card tab and returns true to report the back press as handled.
     */
    override fun isBackPressedIntercept(): Boolean {
        navigationManager.navigateTo(NavigationDto(R.id.bottom_menu_card))
        return true
    }

}
