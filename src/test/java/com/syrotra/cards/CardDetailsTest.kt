/*
 * Drives one user through the card details flow and the block and unblock flows on Robolectric,
 * using a CardsUser backed by its LiteSdkHost. Each step waits with user.until for the SMS code to
 * be sent. It then types the code the host's server issued last and waits for the outcome: the
 * details shown, then the card's status on the server turning BLOCKED and back to ACTIVE. The
 * order matters, because unblock is reached only from the status view that the blocked card shows.
 */
package com.syrotra.cards

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import com.syrotra.cards.screens.details.presentation.CardDetailsBottomSheetDialog
import com.syrotra.cards.screens.main.presentation.blockCard.presentation.BlockCardBottomSheetDialog
import com.syrotra.cards.screens.main.presentation.unblockCard.presentation.UnblockCardBottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B28: the card's details behind an SMS code (sent encrypted, shown decrypted), then block and unblock, each behind an SMS code. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsTest {
    private val user = CardsUser("+491701234567")

    @After
    fun stop() = user.stop()

    /**
     * Reads the first card's status straight from the host's card list endpoint, so the checks see
     * the server's state rather than the screen's.
     */
    private fun status() = user.host.get("v1/card0/list").getAsJsonArray("cards")[0].asJsonObject["status"].asString

    @Test
    fun detailsAfterTheSmsCodeThenBlockAndUnblock() {
        val cards = user.openCards()
        cards.binding.tvDetails.performClick()
        user.until { user.dialog(CardDetailsBottomSheetDialog::class.java) != null }
        val details = user.dialog(CardDetailsBottomSheetDialog::class.java)!!
        details.binding.btnShowDetails.performClick()
        // canResendCode turning false means the resend countdown has started, which is taken as
        // the sign that the code went out; only then is lastCode the fresh one.
        user.until { !details.viewModel.viewState.canResendCode }
        user.type(details.view, R.id.etPinCode, user.host.server.lastCode())
        user.until { details.binding.llCardInfo.isShown }
        assertTrue(details.binding.tvCVC.text.matches(Regex("\\d{3}")))
        assertTrue(details.binding.tvValidThruDate.text.matches(Regex("\\d\\d/\\d\\d")))
        assertTrue(details.binding.tvCardNumber.text.toString(), details.binding.tvCardNumber.text.matches(Regex("4874 25\\d\\d( \\d{4}){2}")))
        details.binding.ivClose.performClick()

        user.tapSetting(cards, R.string.cards_settings_block_card)
        // The block sheet's resendText being set is taken as the sign that its code request has
        // run.
        user.until { user.dialog(BlockCardBottomSheetDialog::class.java)?.viewModel?.viewState?.resendText?.value != null }
        // The code field is the invisible input laid over the boxes (a tap on them types into it), not a field of its own.
        val sheet = user.dialog(BlockCardBottomSheetDialog::class.java)!!.requireView()
        val code = sheet.findViewById<EditText>(R.id.tvCode); val boxes = sheet.findViewById<View>(R.id.llCodeInput)
        // Gives the view's rectangle in window coordinates, built from its location and its size,
        // so the field and the boxes can be compared.
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue(boxes.height > 0 && at(code).contains(at(boxes)) && code.hint == null && Color.alpha(code.currentTextColor) == 0 && !code.isCursorVisible)
        user.type(sheet, R.id.tvCode, user.host.server.lastCode())
        user.until { user.dialog(BlockCardBottomSheetDialog::class.java) == null && status() == "BLOCKED" }

        user.until { cards.binding.cardStatus.isShown }
        cards.binding.cardStatus.findViewById<android.view.View>(R.id.flbtnLayout).performClick() // the blocked card's "unblock"
        user.until { user.dialog(UnblockCardBottomSheetDialog::class.java)?.viewModel?.viewState?.resendText?.value != null }
        user.type(user.dialog(UnblockCardBottomSheetDialog::class.java)!!.view, R.id.tvCode, user.host.server.lastCode())
        user.until { status() == "ACTIVE" }
        assertEquals("ACTIVE", status())
    }
}
