/*
 * Drives the exchange screen end to end through LiteSdkHost, from choosing the amount to the
 * result screen. It reads both wallets' balances before the exchange and again afterwards. Each
 * step waits on the screen's own state before it acts: the selected wallets, the enabled button,
 * the confirmation view and the result fragment. The debit is checked exactly. The credit is only
 * checked to have grown, since the received amount is never read.
 */
package com.syrotra.transactions.screens.exchange

import android.widget.EditText
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.litesdk.LiteSdkHost
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.exchange.confirmation.presentation.ExchangeConfirmationFragment
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** B13: the host opens Screens.EXCHANGE; the user types an amount, confirms the offer, and both balances change on the server. */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    private val host = LiteSdkHost()

    @After
    fun stop() = host.stop()

    @Test
    fun exchangeWithConfirmationMovesFundsBetweenWallets() {
        host.open(Screens.EXCHANGE)
        // The target wallet is what the wait checks, but the next lines also read the source
        // wallet with !!, so both must be selected by then.
        LiteSdkHost.awaitTimed { (host.screen() as? ExchangeFragment)?.viewModel?.viewState?.selectedPaymentEntityTo?.value != null }
        val exchange = host.screen() as ExchangeFragment
        val from = exchange.viewModel.viewState.selectedPaymentEntityFrom.value!!.currency!!
        val to = exchange.viewModel.viewState.selectedPaymentEntityTo.value!!.currency!!
        val fromBefore = host.balance(from)
        val toBefore = host.balance(to)

        // A tenth of the starting balance, e.g. 250 becomes 25. BigDecimal.divide without a scale
        // throws when the quotient does not terminate, and dividing by ten always terminates.
        val amount = fromBefore.divide(BigDecimal.TEN)
        val field = exchange.requireView().findViewById<EditText>(R.id.amountFrom)!!
        exchange.binding.amountView.binding.fromContainer.performClick() // the user taps the "from" amount
        field.setText(amount.toPlainString())
        // The button is disabled until the screen accepts the typed amount, so the click has to
        // wait for it.
        LiteSdkHost.awaitTimed { exchange.binding.btnExchange.isEnabled }
        exchange.binding.btnExchange.performClick()

        // The confirmation fragment is looked up by its payButton, so its view must exist before
        // the click.
        LiteSdkHost.awaitTimed { (host.screen() as? ExchangeConfirmationFragment)?.view != null }
        host.screen()!!.requireView().findViewById<android.view.View>(R.id.payButton)!!.performClick()
        LiteSdkHost.awaitTimed { host.screen() is OperationResultFragment }

        // compareTo rather than equals, because BigDecimal.equals also compares scale. With 250 -
        // 25 = 225, a server balance of 225.00 still passes.
        assertEquals(0, fromBefore.subtract(amount).compareTo(host.balance(from)))
        assertTrue("$to credited", host.balance(to) > toBefore)
    }
}
