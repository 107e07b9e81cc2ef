/*
 * Runs the mobile top-up screen end to end under Robolectric through a LiteSdkHost. The first test
 * enters a number in the phone dialog, picks the first preset and confirms, then checks for a
 * success result, a lower wallet balance and the number in the server history. The second test
 * uses another login whose offer cannot be created and checks that entering a phone still stores
 * it and leaves the same screen shown. Each step waits with awaitTimed for the state it needs.
 */
package com.syrotra.transactions.screens.topupMobile

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputBottomSheetDialog
import com.syrotra.litesdk.LiteSdkHost
import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmFragment
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileFragment
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** B16: the host opens Screens.TOPUP; the user enters a German mobile number, picks the first preset, confirms its amount, and the top-up is paid from the wallet as a success. */
@RunWith(RobolectricTestRunner::class)
class TopupMobileTest {
    /**
     * A new instance per test gives each test a fresh host, and stop runs after each test even
     * when that test uses its own host.
     */
    private val host = LiteSdkHost()

    @After
    fun stop() = host.stop()

    @Test
    fun topUpAPhoneWithAPresetIsPaidFromTheWallet() {
        host.open(Screens.TOPUP)
        // The safe-call chain gives null until the top-up screen is shown and a wallet is
        // selected.
        LiteSdkHost.awaitTimed { (host.screen() as? TopupMobileFragment)?.viewModel?.viewState?.selectedWallet?.value != null }
        val topup = host.screen() as TopupMobileFragment
        val currency = topup.viewModel.viewState.selectedWallet.value!!.currency!!
        // Balance before the payment, compared after it to prove a debit.
        val before = host.balance(currency)
        // Before a preset the pay button is off: its background shows that, behind the white text the screen gives it.
        LiteSdkHost.awaitTimed { !topup.binding.btnTransfer.isEnabled }
        // The current drawable must be a ColorDrawable or the cast fails; its colour must differ
        // from the text colour so the disabled state is visible.
        topup.binding.btnTransfer.background!!.let { assertTrue(it.isStateful); assertNotEquals(topup.binding.btnTransfer.currentTextColor, (it.current as ColorDrawable).color) }

        topup.binding.tvPhone.performClick()
        LiteSdkHost.awaitTimed { phoneDialog(topup)?.view != null }
        // setText alone does not submit; the DONE editor action hands the number to the screen.
        phoneDialog(topup)!!.binding.etPhone.apply { setText("+491761234567"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // Waits until the dialog has closed and the preset list has rows.
        LiteSdkHost.awaitTimed { phoneDialog(topup) == null && (topup.binding.presetList.adapter?.itemCount ?: 0) > 0 }

        val list = topup.binding.presetList
        // A RecyclerView creates no child views until it is measured and laid out, so a fixed 1080
        // by 200 size gives getChildAt(0) a row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200)
        list.getChildAt(0).performClick()
        LiteSdkHost.awaitTimed { topup.binding.btnTransfer.isEnabled }
        // The screen multiplies by this rate, so a value of 1 or more would mean a fee of 100% or
        // more.
        assertTrue("the fee rate the screen multiplies by is a fraction", topup.viewModel.viewState.commissionPercent.value!! < BigDecimal.ONE)
        topup.binding.btnTransfer.performClick()

        LiteSdkHost.awaitTimed { (host.screen() as? TopupMobileConfirmFragment)?.view != null }
        val confirm = host.screen() as TopupMobileConfirmFragment
        // The message carries the confirm button's text to help diagnose a zero amount.
        assertTrue("the preset's amount is paid: ${confirm.binding.btnTransfer.text}", confirm.viewModel.viewState.cryptoAmount.value!! > BigDecimal.ZERO)
        confirm.binding.btnTransfer.performClick()
        LiteSdkHost.awaitTimed { host.screen() is OperationResultFragment }
        assertTrue("paid is a success", (host.screen() as OperationResultFragment).isSuccess())

        assertTrue("$currency debited", host.balance(currency) < before)
        // Stripping every non-digit from the history JSON matches the number however it is
        // formatted or prefixed.
        assertTrue(host.get("v1/history").toString().replace(Regex("\\D"), "").contains("491761234567"))
    }

    @Test
    fun aPhoneEnteredWhenNoOfferCouldBeMadeKeepsTheScreen() {
        // Chloe has no KYC yet: the server refuses to create her top-up offer, so the screen has no offer id.
        val chloe = LiteSdkHost("+33612345678")
        try {
            chloe.open(Screens.TOPUP)
            // Waits for an explicit false, not null, so the offer attempt has finished.
            LiteSdkHost.awaitTimed { (chloe.screen() as? TopupMobileFragment)?.viewModel?.viewState?.offerIsUpdating?.value == false }
            val topup = chloe.screen() as TopupMobileFragment
            assertNull(topup.viewModel.viewState.createOfferResponse.value)

            topup.binding.tvPhone.performClick()
            LiteSdkHost.awaitTimed { phoneDialog(topup)?.view != null }
            phoneDialog(topup)!!.binding.etPhone.apply { setText("+491761234567"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
            // The view state keeps the phone as digits without its plus sign.
            LiteSdkHost.awaitTimed { topup.viewModel.viewState.phone.value == "491761234567" && topup.viewModel.viewState.offerIsUpdating.value == false }
            assertSame("the phone is taken and the top-up screen stays", topup, chloe.screen())
        } finally {
            // The extra host is stopped even when an assertion fails.
            chloe.stop()
        }
    }

    /**
     * First phone-input dialog in the parent fragment manager, or null once it has closed.
     */
    private fun phoneDialog(screen: TopupMobileFragment) =
        screen.parentFragmentManager.fragments.filterIsInstance<PhoneInputBottomSheetDialog>().firstOrNull()
}
