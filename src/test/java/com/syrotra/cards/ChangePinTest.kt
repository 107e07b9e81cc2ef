/*
 * Drives the change-PIN and change-secret-phrase flows on Robolectric through a CardsUser. Each
 * test opens the cards list, picks a card type and taps an entry of the settings sheet. It then
 * types the SMS code the host's server issued last and the new value, waiting after each step for
 * the next fragment to become the shown screen. Two tests check how long a code lasts: a resend
 * tapped during its countdown and a profile refresh must both leave the sent code in force. user
 * is nullable and set by each test, so stop can end whichever user was started.
 */
package com.syrotra.cards

import com.syrotra.cards.screens.changePin.confirmCode.presentation.WallettoChangePinConfirmCodeFragment
import com.syrotra.cards.screens.changePin.setPin.presentation.WallettoSetPinCodeFragment
import com.syrotra.cards.screens.changePin.success.WallettoChangePinCodeSuccessFragment
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation.WallettoChangeSecretPhraseConfirmCodeFragment
import com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.presentation.WallettoUpdateSecretPhraseFragment
import com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhraseSuccess.WallettoUpdateSecretPhraseSuccessFragment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation.KokardConfirmPinCodeFragment
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation.CreateKokardPinCodeFragment
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinSuccess.presentation.CreateKokardPinSuccessFragment
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.SyrotraCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** B27: from the card's settings sheet, change the PIN (plastic and Kokard card) and the secret phrase (virtual card), each behind an SMS code. */
@RunWith(RobolectricTestRunner::class)
class ChangePinTest {
    private var user: CardsUser? = null

    @After
    fun stop() { user?.stop() }

    /** Dan opens his plastic card's change-PIN screen; its SMS code has been sent. */
    private fun openPlasticChangePin(): CardsUser {
        // also stores the user before anything can fail, so the After hook still stops it if the
        // screen never opens.
        val u = CardsUser("+491761234567").also { user = it }
        val cards = u.openCards()
        u.select(cards, CardType.PLASTIC)
        u.tapSetting(cards, R.string.cards_settings_change_pin)
        // resendText being set is taken as the sign that the code request has run, so lastCode is
        // this screen's code.
        u.until { (u.screen() as WallettoChangePinConfirmCodeFragment).viewModel.viewState.resendText.value != null }
        return u
    }

    /** A weak PIN is refused and the same SMS code still takes the next one. */
    @Test
    fun changePinOfThePlasticCardWithTheSmsCode() {
        val u = openPlasticChangePin()
        u.type(u.screen()!!.view, R.id.etPinCode, u.host.server.lastCode())
        u.until { u.screen() is WallettoSetPinCodeFragment && u.screen()!!.view != null }
        u.type(u.screen()!!.view, R.id.etPinCode, "1234")
        u.until { u.screen()!!.requireView().findViewById<EditText>(R.id.etPinCode).text.isEmpty() } // refused: the field is cleared
        u.type(u.screen()!!.view, R.id.etPinCode, "4821")
        u.until { u.screen() is WallettoChangePinCodeSuccessFragment }
    }

    /** A tap on "resend" while its countdown runs sends no new SMS, so the code already sent still holds. */
    @Test
    fun resendDuringTheCountdownKeepsTheSentCode() {
        val u = openPlasticChangePin()
        val sent = u.host.server.lastCode()
        u.screen()!!.requireView().findViewById<View>(R.id.tvResendCode).performClick()
        // 25 rounds of idling with 20 ms real sleeps, about half a second in all, give any request
        // the tap started time to finish before the old code is typed.
        repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        u.type(u.screen()!!.view, R.id.etPinCode, sent)
        u.until { u.screen() is WallettoSetPinCodeFragment && u.screen()!!.view != null }
    }

    @Test
    fun changePinOfTheKokardCardWithTheSixDigitCode() {
        val u = CardsUser("+491761234567").also { user = it }
        val cards = u.openCards()
        u.select(cards, CardType.KOKARD)
        u.tapSetting(cards, R.string.cards_settings_change_pin)
        // Waiting for a six-digit code makes sure lastCode is the Kokard screen's code and not an
        // earlier, shorter one.
        u.until { u.screen() is KokardConfirmPinCodeFragment && u.host.server.lastCode().length == 6 }
        u.type(u.screen()!!.view, R.id.etPinCode, u.host.server.lastCode())
        u.until { u.screen() is CreateKokardPinCodeFragment && u.screen()!!.view != null }
        u.type(u.screen()!!.view, R.id.etPinCode, "482915")
        u.until { u.screen() is CreateKokardPinSuccessFragment }
    }

    /** On the Kokard code screen a profile refresh sends no new code, and a resend empties the digits typed before it: the
     *  fresh code typed next goes on whole. */
    @Test
    fun kokardCodeHoldsOverAProfileRefreshAndAResendStartsAnEmptyEntry() {
        val u = CardsUser("+491761234567").also { user = it }
        val cards = u.openCards()
        u.select(cards, CardType.KOKARD)
        u.tapSetting(cards, R.string.cards_settings_change_pin)
        u.until { u.screen() is KokardConfirmPinCodeFragment && u.host.server.lastCode().length == 6 }
        val screen = u.screen() as KokardConfirmPinCodeFragment
        val sent = u.host.server.lastCode()
        var refreshed = false
        // getProfile is called with false and a callback that only records that the refresh ran;
        // after it runs, the looper is idled a while so any code request it sets off can land.
        SyrotraCommon.INSTANCE!!.profileInteractor.getProfile(false, { refreshed = true }) // the SDK refreshes the profile
        u.until { refreshed }
        repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        // assertSame, like the !== below, compares the string objects and not their text, so equal
        // digits alone would not make two codes count as the same one.
        assertSame(sent, u.host.server.lastCode())
        u.type(screen.view, R.id.etPinCode, "12")
        // Setting canResendCode by hand skips waiting out the countdown; without it the tap would
        // send nothing, as in resendDuringTheCountdownKeepsTheSentCode.
        screen.presenter.getViewModel().canResendCode = true // the countdown is over
        screen.requireView().findViewById<View>(R.id.tvResendCode).performClick()
        // Waits for both a new code and an empty first box, which shows that the two digits typed
        // before the resend were dropped.
        u.until { u.host.server.lastCode() !== sent && screen.requireView().findViewById<TextView>(R.id.tvPin1).text.isEmpty() }
        // append rather than setText, so any digits left in the field would stay and spoil the
        // code; the next screen receiving the fresh code whole shows the field was empty.
        screen.requireView().findViewById<EditText>(R.id.etPinCode).append(u.host.server.lastCode())
        u.until { u.screen() is CreateKokardPinCodeFragment }
        assertEquals(u.host.server.lastCode(), u.screen()!!.requireArguments().getString(CreateKokardPinCodeFragment.ARG_CONFIRM_CODE))
    }

    @Test
    fun changeSecretPhraseOfTheVirtualCardWithTheSmsCode() {
        val u = CardsUser("+491701234567").also { user = it }
        // No select call is made here: the card selected when the list opens is the one whose
        // settings sheet offers the secret phrase change.
        u.tapSetting(u.openCards(), R.string.cards_settings_change_secret_phrase)
        u.until { (u.screen() as WallettoChangeSecretPhraseConfirmCodeFragment).viewModel.viewState.resendText.value != null }
        u.type(u.screen()!!.view, R.id.etPinCode, u.host.server.lastCode())
        u.until { u.screen() is WallettoUpdateSecretPhraseFragment && u.screen()!!.view != null }
        u.type(u.screen()!!.view, R.id.etSecretPhrase, "blue harbour 42")
        u.screen()!!.requireView().findViewById<android.view.View>(R.id.tvContinue).performClick()
        u.until { u.screen() is WallettoUpdateSecretPhraseSuccessFragment }
    }
}
