package com.syrotra.cards

import com.syrotra.cards.screens.changePin.confirmCode.presentation.WallettoChangePinConfirmCodeFragment
import com.syrotra.cards.screens.changePin.setPin.presentation.WallettoSetPinCodeFragment
import com.syrotra.cards.screens.changePin.success.WallettoChangePinCodeSuccessFragment
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation.WallettoChangeSecretPhraseConfirmCodeFragment
import com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.presentation.WallettoUpdateSecretPhraseFragment
import com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhraseSuccess.WallettoUpdateSecretPhraseSuccessFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B27: from the card's settings sheet, change the PIN (plastic card) and the secret phrase (virtual card), each behind an SMS code. */
@RunWith(RobolectricTestRunner::class)
class ChangePinTest {
    private var user: CardsUser? = null

    @After
    fun stop() { user?.stop() }

    @Test
    fun changePinOfThePlasticCardWithTheSmsCode() {
        val u = CardsUser("+491761234567").also { user = it }
        u.tapSetting(u.openCards(), R.string.cards_settings_change_pin)
        u.until { (u.screen() as WallettoChangePinConfirmCodeFragment).viewModel.viewState.resendText.value != null }
        u.type(u.screen()!!.view, R.id.etPinCode, u.host.server.lastCode())
        u.until { u.screen() is WallettoSetPinCodeFragment && u.screen()!!.view != null }
        u.type(u.screen()!!.view, R.id.etPinCode, "4821")
        u.until { u.screen() is WallettoChangePinCodeSuccessFragment }
    }

    @Test
    fun changeSecretPhraseOfTheVirtualCardWithTheSmsCode() {
        val u = CardsUser("+491701234567").also { user = it }
        u.tapSetting(u.openCards(), R.string.cards_settings_change_secret_phrase)
        u.until { (u.screen() as WallettoChangeSecretPhraseConfirmCodeFragment).viewModel.viewState.resendText.value != null }
        u.type(u.screen()!!.view, R.id.etPinCode, u.host.server.lastCode())
        u.until { u.screen() is WallettoUpdateSecretPhraseFragment && u.screen()!!.view != null }
        u.type(u.screen()!!.view, R.id.etSecretPhrase, "blue harbour 42")
        u.screen()!!.requireView().findViewById<android.view.View>(R.id.tvContinue).performClick()
        u.until { u.screen() is WallettoUpdateSecretPhraseSuccessFragment }
    }
}
