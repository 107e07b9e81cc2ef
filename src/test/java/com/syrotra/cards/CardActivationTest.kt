/*
 * Two Robolectric tests drive card-activation flows through LiteSdkHost, which is built from a
 * phone number; the card state each test meets follows from that number. The shown() and at()
 * helpers from MyCardsTest give the current fragment and wait for a navigation destination. The
 * tests tap through the status card and the screens that follow. Each test then reads
 * "v1/card0/list" from the host to check that the card is ACTIVE. Clean-up stops the hosts and
 * clears SyrotraCards.INSTANCE, so the next test starts without a leftover instance.
 */
package com.syrotra.cards

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.syrotra.cards.MyCardsTest.Companion.at
import com.syrotra.cards.MyCardsTest.Companion.shown
import com.syrotra.common.domain.dto.Screens
import com.syrotra.litesdk.LiteSdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * B26: Eva's virtual card waits for activation; the status card's "activate" leads to the secret phrase, then success.
 * Gina's plastic card was mailed to her: she enters its number, a secret phrase and a PIN.
 */
@RunWith(RobolectricTestRunner::class)
class CardActivationTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own host; the second test
     * creates this one too, even though it drives another host.
     */
    private val host = LiteSdkHost("+491771234567")
    /**
     * Set only by the second test, so clean-up stops it only when it exists.
     */
    private var gina: LiteSdkHost? = null

    @After
    fun stop() { gina?.stop(); host.stop(); SyrotraCards.INSTANCE = null }

    @Test
    fun activateVirtualCardWithSecretPhrase() {
        val activity = host.open(Screens.CARDS)
        val status = shown(activity).requireView().findViewById<View>(R.id.cardStatus)!!
        // The status card stays hidden until the card data has loaded, so visibility is what the
        // test waits on.
        LiteSdkHost.await { status.visibility == View.VISIBLE }
        // The texts are compared with string resources, so the check does not depend on the
        // literal wording.
        assertEquals(activity.getString(R.string.card_status_activate_button), status.findViewById<TextView>(R.id.tvBtnText)!!.text.toString())
        assertEquals(activity.getString(R.string.cards_virtual_main_activation_description), status.findViewById<TextView>(R.id.tvDescription)!!.text.toString())
        status.findViewById<View>(R.id.flbtnLayout)!!.performClick()
        at(activity, R.id.virtualSetSecretPhraseFragment)

        shown(activity).requireView().findViewById<EditText>(R.id.etSecretPhrase)!!.setText("blue harbour")
        // Continue is enabled only once a phrase has been entered, and the enabling can lag, hence
        // the await.
        LiteSdkHost.await { shown(activity).requireView().findViewById<View>(R.id.tvContinue)!!.isEnabled }
        shown(activity).requireView().findViewById<View>(R.id.tvContinue)!!.performClick()
        at(activity, R.id.virtualCardActivationSuccessFragment)
        // single() fails unless the list holds exactly one card.
        val card = host.get("v1/card0/list")["cards"].asJsonArray.single().asJsonObject
        assertEquals("ACTIVE", card["status"].asString)
    }

    @Test
    fun activatePlasticCardWithTheMailedNumberSecretPhraseAndPin() {
        // The stand-in "mails" the card number as it starts (prints it): read it as Gina reads her letter.
        val mail = ByteArrayOutputStream()
        // The real System.out is kept so that it can be put back.
        val out = System.out
        // Autoflush makes each printed line reach the buffer at once.
        System.setOut(PrintStream(mail, true))
        // The finally block restores System.out even if construction throws. The host is stored in
        // the field before that, so clean-up can stop it.
        val gina = try { LiteSdkHost("+491791234567").also { this.gina = it } } finally { System.setOut(out) }
        // The number is the 16 digits captured from the printed line. If that line is missing, the
        // !! fails the test.
        val number = Regex("mailed to Gina: number (\\d{16})").find(mail.toString())!!.groupValues[1]

        val activity = gina.open(Screens.CARDS)
        val status = shown(activity).requireView().findViewById<View>(R.id.cardStatus)!!
        LiteSdkHost.await { status.visibility == View.VISIBLE }
        status.findViewById<View>(R.id.flbtnLayout)!!.performClick()
        at(activity, R.id.wallettoCardActivationFragment)
        shown(activity).requireView().findViewById<EditText>(R.id.cardNumber)!!.setText(number)
        shown(activity).requireView().findViewById<View>(R.id.tvContinue)!!.performClick()
        at(activity, R.id.wallettoSetSequrePasswordFragment)
        shown(activity).requireView().findViewById<EditText>(R.id.etSecretPhrase)!!.setText("green lantern")
        shown(activity).requireView().findViewById<View>(R.id.tvContinue)!!.performClick()
        at(activity, R.id.wallettoCreatePinCodeFragment)
        // No continue tap follows: entering the four-digit PIN alone leads to the success screen,
        // which the next line waits for.
        shown(activity).requireView().findViewById<EditText>(R.id.etPinCode)!!.setText("4821")
        at(activity, R.id.wallettoCreatePinCodeSuccessFragment)
        assertEquals("ACTIVE", gina.get("v1/card0/list")["cards"].asJsonArray.single().asJsonObject["status"].asString)
    }
}
