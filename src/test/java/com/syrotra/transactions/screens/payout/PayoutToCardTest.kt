/*
 * Drives the payout-to-card screens: it adds a new bank card, pays out a tenth of the wallet and
 * checks that the debit equals the amount plus the offer's fees. Each step waits on screen state
 * before acting: the add-card link, the card dialog's save button, the selected card, the fee info
 * and then the confirmation and result fragments. A second test builds the confirmation view model
 * on its own and checks that a refresh with nothing set leaves it not loading.
 */
package com.syrotra.transactions.screens.payout

import android.widget.EditText
import android.widget.TextView
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.litesdk.LiteSdkHost
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.cardInput.payoutToCard.presentation.PayoutCardInputBottomSheetDialog
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardFragment
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation.PayoutToCardConfirmationFragment
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation.PayoutToCardConfirmationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal

/** B15: the host opens Screens.PAYOUT_TO_CARD; the user adds a bank card, enters an amount, confirms, and the wallet is debited. */
@RunWith(RobolectricTestRunner::class)
class PayoutToCardTest {
    private val host = LiteSdkHost()

    @After
    fun stop() = host.stop()

    @Test
    fun payoutToANewCardDebitsTheWallet() {
        host.open(Screens.PAYOUT_TO_CARD)
        // A shown add-card link is the sign that the screen has loaded its cards.
        LiteSdkHost.awaitTimed { (host.screen() as? PayoutToCardFragment)?.binding?.tvAddBankCard?.isShown == true }
        val payout = host.screen() as PayoutToCardFragment

        payout.binding.tvAddBankCard.performClick()
        LiteSdkHost.awaitTimed { cardDialog(payout)?.view != null }
        cardDialog(payout)!!.binding.apply {
            etCardNumber.setText("5555555555554444")
            etCardDate.setText("1230") // the field lays it out as 12/30
            etCardHolderName.setText("ANNA SCHMIDT")
        }
        // Save stays disabled until all three card fields pass the dialog's checks.
        LiteSdkHost.awaitTimed { cardDialog(payout)!!.binding.btnSave.isEnabled }
        cardDialog(payout)!!.binding.btnSave.performClick()
        // The dialog is gone once it is closed and the new card is selected on the screen, which
        // the payout needs.
        LiteSdkHost.awaitTimed { cardDialog(payout) == null && payout.viewModel.viewState.selectedCard.value != null }

        val currency = payout.viewModel.viewState.selectedWallet.value!!.currency!!
        val before = host.balance(currency)
        val amount = before.divide(BigDecimal.TEN)
        val field = payout.requireView().findViewById<EditText>(R.id.amountFrom)!!
        payout.binding.amountView.binding.fromContainer.performClick() // the user taps the "from" amount
        field.setText(amount.toPlainString())
        // The fee info is awaited along with the button because its values are summed just below.
        LiteSdkHost.awaitTimed { payout.binding.btnPayoutCard.isEnabled && payout.viewModel.viewState.feeDto.value?.feeInfo != null }
        // The screen's total: the amount plus the offer's fees, in the wallet's currency.
        val fees = payout.viewModel.viewState.feeDto.value!!.feeInfo!!.fold(BigDecimal.ZERO) { sum, fee -> sum + fee.value }
        // The first child of llFee is its title row.
        assertEquals("Total", (payout.binding.llFee.getChildAt(0) as TextView).text.toString()) // the row shows that total
        payout.binding.btnPayoutCard.performClick()

        LiteSdkHost.awaitTimed { (host.screen() as? PayoutToCardConfirmationFragment)?.view != null }
        assertEquals("Total", (host.screen()!!.requireView().findViewById<android.widget.LinearLayout>(R.id.llFee)!!.getChildAt(0) as TextView).text.toString()) // amount plus fee
        host.screen()!!.requireView().findViewById<android.view.View>(R.id.payButton)!!.performClick()
        LiteSdkHost.awaitTimed { host.screen() is OperationResultFragment }

        // An exact debit of amount plus fees, e.g. 200 - 20 - 1.5 = 178.5; compareTo ignores
        // scale.
        assertEquals(0, before.subtract(amount).subtract(fees).compareTo(host.balance(currency)))
    }

    /** An offer refresh before the offer, amount, wallet and card are set sends nothing and leaves nothing loading: pay and back stay free. */
    @Test
    fun aRefreshWithNothingToRefreshLeavesTheScreenNotLoading() {
        host.open(Screens.PAYOUT_TO_CARD)
        // As in the pay-in test, the view model is built directly, so no offer, amount, wallet or
        // card is set on it.
        val state = PayoutToCardConfirmationViewModel().viewState
        // The empty observer keeps offerLoader active so the update below reaches it.
        state.offerLoader.observeForever { }
        state.offerUpdater.value = Unit
        // Runs the main-thread tasks posted by the update before isLoading is read.
        ShadowLooper.idleMainLooper()
        assertEquals(false, state.isLoading.value)
    }

    private fun cardDialog(screen: PayoutToCardFragment) =
        screen.parentFragmentManager.fragments.filterIsInstance<PayoutCardInputBottomSheetDialog>().firstOrNull()
}
