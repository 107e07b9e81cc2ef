/*
 * Checks three input rules without any screen. ConfirmCode.updateCode keeps the digits of a typed
 * SMS code, spreads them over four boxes and highlights the next empty box.
 * SecretPhraseEntity.isPhraseValid is checked against sample phrases. PinCodeEntity.apply reads a
 * six-box Kokard PIN through a CreateKokardPinCodeViewModel.
 */
package com.syrotra.cards

import com.syrotra.cards.data.api.dto.ConfirmCode
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.domain.entity.PinCodeEntity
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation.CreateKokardPinCodeViewModel
import com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.domain.entity.SecretPhraseEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules behind the SMS/PIN code boxes and the card secret phrase. */
class CardCodeRulesTest {
    @Test
    fun codeKeepsDigitsOnlyAndMarksTheNextBox() {
        // "1a2-" loses the letter and the dash, which leaves two digits for four boxes, so box 3
        // is the next to fill and gets the active background.
        val code = ConfirmCode().updateCode("1a2-")
        assertEquals("12", code.confirmCode)
        assertEquals(listOf("1", "2", "", ""), listOf(code.pin1Text, code.pin2Text, code.pin3Text, code.pin4Text))
        assertEquals(R.drawable.email_pin_darcterium_10_active, code.pin3backgroundRes)
        assertEquals(R.drawable.email_pin_darcterium_10, code.pin2backgroundRes)
        // A null input counts as empty: no digit is filled, so the first box is the one marked
        // active.
        assertEquals(R.drawable.email_pin_darcterium_10_active, ConfirmCode().updateCode(null).pin1backgroundRes)
    }

    @Test
    fun secretPhraseAllowsOnlyLatinDigitsAndPunctuation() {
        assertTrue(SecretPhraseEntity.isPhraseValid("My cat Tom, 2015!"))
        assertFalse(SecretPhraseEntity.isPhraseValid("Kätzchen"))
        assertFalse(SecretPhraseEntity.isPhraseValid("emoji \uD83D\uDE00"))
    }

    @Test
    fun kokardPinTakesSixDigitsAndTreatsMoreAsNoInput() {
        val six = PinCodeEntity.apply(CreateKokardPinCodeViewModel(), "12-34 56")!!
        assertEquals("123456", six.pinCode)
        assertEquals("6", six.pin6Text)
        assertEquals(R.drawable.email_pin_darcterium_10, six.pin1backgroundRes)
        // Seven digits are more than the six boxes hold, so the result is the same as for no
        // input: box 1 is empty and active again.
        val seven = PinCodeEntity.apply(CreateKokardPinCodeViewModel(), "1234567")!!
        assertEquals("", seven.pin1Text)
        assertEquals(R.drawable.email_pin_darcterium_10_active, seven.pin1backgroundRes)
    }
}
