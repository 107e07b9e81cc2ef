/*
 * Runs a card order screen that logs two analytics events each time its view is created. Its
 * continue button starts identity verification. Setup binds the fragment-scoped view model and
 * observes the activity-shared order view model. On continue, the card type is read from the
 * shared order state and passed to the KYC analytics call before navigating to the verification
 * dialog.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.cardPaymentPending

import android.widget.TextView
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.CommonVMFragment
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewModel
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewModel
import com.syrotra.common.utils.setOnSingleClickListener

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.btnContinue get() = requireView().findViewById<TextView>(R.id.btnContinue)

class CardPaymentPendingIdentityFragment : CommonVMFragment<CardPaymentPendingIdentityViewModel>() {
    private val cardOrderViewModel: CardOrderViewModel by activityViewModels()
    private val cardPaymentPendingIdentityViewModel: CardPaymentPendingIdentityViewModel by viewModels()
    private val identityVerificationHelpViewModel: IdentityVerificationHelpViewModel by activityViewModels()

    // Back is always intercepted: the stack pops to the cards screen, and returning true reports
    // the press as handled.
    override fun isBackPressedIntercept(): Boolean {
        navigationManager.popBackStack(Screens.CARDS)
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_card_payment_pending_identity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    // Both events fire on every onViewCreated, so a recreated view sends them again.
    analyticsPresenter.sendEvent(AnalyticEvents.VERO_CARD_ORDER_SUCCESS_SCREEN, AnalyticsType.VERO)
    analyticsPresenter.sendEvent(AnalyticEvents.VERO_CARD_ORDER_VISA_PAID, AnalyticsType.VERO)

    }

    override fun setup() {
        // This instance is fragment-scoped, so its state does not outlive this screen, unlike the
        // order view model.
        bindViewModel(cardPaymentPendingIdentityViewModel)
        observeViewModel(cardOrderViewModel)


        btnContinue.setOnSingleClickListener {
            // The card type is read at click time; a null type is logged as "none" by the view
            // model.
            viewModel.sendAnalyticsKyc1Started(cardOrderViewModel.viewState.currentCardType)
            navigationManager.navigateTo(R.id.wallettoIdentityVerificationDialog)
        }
    }
}
