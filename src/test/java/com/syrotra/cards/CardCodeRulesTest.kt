package com.syrotra.cards

import com.syrotra.cards.data.api.dto.ConfirmCode
import com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.domain.entity.SecretPhraseEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules behind the SMS/PIN code boxes and the card secret phrase. */
class CardCodeRulesTest {
    @Test
    fun codeKeepsDigitsOnlyAndMarksTheNextBox() {
        val code = ConfirmCode().updateCode("1a2-")
        assertEquals("12", code.confirmCode)
        assertEquals(listOf("1", "2", "", ""), listOf(code.pin1Text, code.pin2Text, code.pin3Text, code.pin4Text))
        assertEquals(R.drawable.email_pin_darcterium_10_active, code.pin3backgroundRes)
        assertEquals(R.drawable.email_pin_darcterium_10, code.pin2backgroundRes)
        assertEquals(R.drawable.email_pin_darcterium_10_active, ConfirmCode().updateCode(null).pin1backgroundRes)
    }

    @Test
    fun secretPhraseAllowsOnlyLatinDigitsAndPunctuation() {
        assertTrue(SecretPhraseEntity.isPhraseValid("My cat Tom, 2015!"))
        assertFalse(SecretPhraseEntity.isPhraseValid("Kätzchen"))
        assertFalse(SecretPhraseEntity.isPhraseValid("emoji \uD83D\uDE00"))
    }
}
