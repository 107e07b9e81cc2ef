/*
 * Applies a card choice to the view state. onCardSelected resets history paging, clamps and saves
 * the position, then calls selectCard. selectCard fills the monthly totals, the KOKARD banner and
 * the details-button visibility, and sets selectedCard last. Because of that order, the spendings
 * check in onCardSelected already sees the new card.
 */
package com.syrotra.cards.screens.main.domain.entity

import androidx.lifecycle.SavedStateHandle
import com.syrotra.cards.R
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.CardOrderStatus
import com.syrotra.cards.screens.loadCard.domain.dto.CardStatus
import com.syrotra.cards.screens.loadCard.domain.dto.Kyc1Status
import com.syrotra.cards.screens.main.presentation.CardsViewState
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.SyrotraCommon
import java.math.BigDecimal

object SelectedCardEntity {
    /**
     * Action key checked with SyrotraCommon.isActionCompleteForAppLaunch; once it is reported
     * complete, the KOKARD banner stays hidden.
     */
    const val kokardAction = "KokardAction"

    fun onCardSelected(vs: CardsViewState, cardPosition: Int, state: SavedStateHandle) {
        // Paging restarts at page 0 for the new card, with further loading turned off.
        vs.historyPage = 0
        vs.canLoadMoreHistory = false
        vs.showCardOrderStatus.value = vs.additionalDocumentsRequestEnabled

        // A position at or past the list size falls back to 0: for example, position 5 with 3
        // cards becomes 0, and a null list also gives 0.
        vs.selectedCardPosition = if ((vs.availableCards.value?.size ?: 0) <= cardPosition) 0 else cardPosition
        // Storing the position in SavedStateHandle keeps the selection across process recreation.
        state.set("SAVE_STATE_SELECTED_CARD_POSITION", vs.selectedCardPosition)
        selectCard(vs, vs.availableCards.value?.get(vs.selectedCardPosition))
        // Empties the shown transactions to match the paging reset; nothing happens if there is no
        // history view model.
        vs.cardHistoryVM.value?.transactions = ArrayList()
        // Spendings are shown for active orders whose card status is unknown, active or being activated
        vs.showCardMonthSpendings.value = vs.selectedCard.value?.orderStatusClient ==
            CardOrderStatus.ACTIVE && (vs.selectedCard.value?.status == null ||
            vs.selectedCard.value?.status == CardStatus.ACTIVE ||
            vs.selectedCard.value?.status == CardStatus.IN_PROGRESS_ACTIVATION)
    }

    fun selectCard(vs: CardsViewState, card: Card?) {
        // Shown only when income and expenses are present and both equal zero; compareTo
        // ignores scale, so 0.00 counts.
        vs.showMonthlyMove = card?.monthlyIncome?.value != null &&
            BigDecimal.ZERO.compareTo(card.monthlyIncome!!.value) == 0 &&
            card.monthlyExpenses?.value != null && BigDecimal.ZERO.compareTo(
            card.monthlyExpenses!!.value
        ) == 0
        vs.formattedIncome = Price(card?.monthlyIncome?.value, card?.monthlyIncome?.currency).formattedPriceWithCurrencyFirst()
        vs.formattedExpences = Price(card?.monthlyExpenses?.value, card?.monthlyExpenses?.currency).formattedPriceWithCurrencyFirst()
        // The banner shows only when the action is not yet done this launch, the card is KOKARD
        // and its KYC1 status is handled below. The && short-circuits, so the lambda and its
        // styling run only when the earlier checks pass.
        vs.showCardAction.value = !SyrotraCommon.isActionCompleteForAppLaunch(kokardAction) &&
            card?.cardType === CardType.KOKARD && {
            // Each handled status sets the title, button text, button look and background together
            // and returns true. Any other status returns false and leaves the earlier styling as
            // it was.
            when (card.kyc1Status) {
                Kyc1Status.NONE -> {
                    vs.kokardActionTitle = R.string.my_cards_verify
                    vs.kokardActionBtnTitle = R.string.card_order_increase_limits_title
                    vs.kokardActionBtnBackground = R.drawable.button_yeterium
                    vs.kokardActionBtnTextColor = R.color.text_black
                    vs.kokardActionBackground = R.drawable.round12_darkterium_90_back
                    true
                }
                Kyc1Status.REJECT -> {
                    vs.kokardActionTitle = R.string.card_order_increase_limits_reject
                    vs.kokardActionBtnTitle = R.string.f_profile_edit_warning_resubmit_button_title
                    vs.kokardActionBtnBackground = R.drawable.button_white
                    vs.kokardActionBtnTextColor = R.color.tomato
                    vs.kokardActionBackground = R.drawable.round12_tomato_back
                    true
                }
                Kyc1Status.IN_PROGRESS -> {
                    vs.kokardActionTitle = R.string.my_cards_processing
                    vs.kokardActionBtnTitle = R.string.f_profile_under_review_title
                    vs.kokardActionBtnBackground = R.drawable.button_yeterium
                    vs.kokardActionBtnTextColor = R.color.text_black
                    vs.kokardActionBackground = R.drawable.round12_darkterium_90_back
                    true
                }
                else -> false
            }
        }()
        // The button is hidden only for plastic cards; a null card leaves it visible.
        vs.cardDetailsBtnVisibility.value = card?.cardType != CardType.PLASTIC
        // Assigned after all derived fields, so observers of the card see them already filled.
        vs.selectedCard.value = card
    }
}
