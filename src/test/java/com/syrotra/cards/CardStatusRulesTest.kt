/*
 * Checks, with no network and no screens, how CardStatusEntity.initCardStatus fills a
 * CardStatusViewModel from a card, an optional card request and a documents-requested flag. It
 * also checks how CardSettingsEntity.getCardSettings picks the settings entries for the card
 * selected in a CardsViewState. Each case builds a bare Card with only its type, status and paid
 * set, so all other fields keep the defaults of Card().
 */
package com.syrotra.cards

import android.view.View
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.CardSettings
import com.syrotra.cards.data.api.dto.RequestStatus
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.CardStatus
import com.syrotra.cards.screens.main.domain.entity.CardSettingsEntity
import com.syrotra.cards.screens.main.presentation.CardsViewState
import com.syrotra.cards.screens.main.presentation.statusDialog.domain.entity.CardStatusEntity
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusViewModel
import com.syrotra.common.domain.dto.CardType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Card status → what the status view offers, and card type → the settings sheet entries. */
@RunWith(RobolectricTestRunner::class)
class CardStatusRulesTest {
    /**
     * paid defaults to true, so a card is unpaid only when a test passes paid = false.
     */
    private fun card(type: CardType, status: CardStatus? = null, paid: Boolean? = true) =
        Card().apply { cardType = type; this.status = status; this.paid = paid }

    /**
     * Returns the view model after initCardStatus has filled it, so a test reads the chosen texts
     * and visibilities directly.
     */
    private fun status(card: Card, request: CardRequest? = null, docsRequested: Boolean = false) =
        CardStatusViewModel().also { CardStatusEntity.initCardStatus(it, card, request, docsRequested) }

    @Test
    fun blockedWallettoCardOffersUnblockWhileKokardOnlyOffersSupport() {
        assertEquals(R.string.card_unblocked_action_title, status(card(CardType.PLASTIC, CardStatus.BLOCKED)).btnTitleStringRes)
        // A hard block is not offered unblock: it gets the same button title as a blocked Kokard
        // card.
        assertEquals(R.string.card_status_reject_button, status(card(CardType.PLASTIC, CardStatus.HARD_BLOCKED)).btnTitleStringRes)
        assertEquals(R.string.card_status_reject_button, status(card(CardType.KOKARD, CardStatus.BLOCKED)).btnTitleStringRes)
    }

    @Test
    fun unpaidOrderCanBeCancelledExceptOnKokard() {
        // Two routes to an unpaid order: the virtual card gets a request in status PAID, while the
        // Kokard card has paid = false on the card itself. Both show the pending-payment title,
        // but only the virtual one may be cancelled.
        val paidRequest = CardRequest().apply { this.status = RequestStatus.PAID }
        val walletto = status(card(CardType.VIRTUAL), paidRequest)
        assertEquals(R.string.card_status_pending_payment, walletto.titleStringRes)
        assertEquals(View.VISIBLE, walletto.cancelPaymentVisibility)
        val kokard = status(card(CardType.KOKARD, paid = false))
        assertEquals(R.string.card_status_pending_payment, kokard.titleStringRes)
        assertEquals(View.GONE, kokard.cancelPaymentVisibility)
    }

    @Test
    fun additionalDocumentsRequestOutranksTheCardState() {
        val vm = status(card(CardType.PLASTIC, CardStatus.BLOCKED), docsRequested = true)
        assertEquals(R.string.card_status_btn_check_your_inbox, vm.btnTitleStringRes)
    }

    @Test
    fun settingsSheetFollowsTheCardType() {
        val vs = CardsViewState()
        vs.selectedCard.value = card(CardType.VIRTUAL)
        assertEquals(
            listOf(CardSettings.TARIFF, CardSettings.CHANGE_SECRET_PHRASE, CardSettings.BLOCK_CARD, CardSettings.CANCEL),
            CardSettingsEntity.getCardSettings(vs)
        )
        vs.selectedCard.value = card(CardType.KOKARD)
        assertEquals(
            listOf(CardSettings.INCREASE_LIMIT, CardSettings.CHANGE_PIN, CardSettings.TARIFF, CardSettings.CANCEL),
            CardSettingsEntity.getCardSettings(vs)
        )
    }
}
