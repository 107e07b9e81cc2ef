package com.syrotra.cards.data.api.dto

import com.syrotra.cards.R
import com.syrotra.common.domain.dto.CardType

/**
 * Entries of the card settings sheet, in the order they are listed. cardType holds the card types
 * that offer the entry: the PIN exists on plastic and Kokard cards, the secret phrase and
 * blocking on Walletto cards (plastic and virtual), the KYC1 limit increase on Kokard only.
 */
enum class CardSettings(val titleRes: Int, val textColorRes: Int?, val cardType: List<CardType>) {
    INCREASE_LIMIT(R.string.increase_limit, null, listOf(CardType.KOKARD)),
    CHANGE_PIN(R.string.cards_settings_change_pin, null, listOf(CardType.KOKARD, CardType.PLASTIC)),
    TARIFF(R.string.f_preorder_status_tariffs_title, null, listOf(CardType.KOKARD, CardType.PLASTIC, CardType.VIRTUAL)),
    CHANGE_SECRET_PHRASE(R.string.cards_settings_change_secret_phrase, null, listOf(CardType.PLASTIC, CardType.VIRTUAL)),
    BLOCK_CARD(R.string.cards_settings_block_card, R.color.cards_danger, listOf(CardType.PLASTIC, CardType.VIRTUAL)),
    CANCEL(R.string.dialog_cancel, null, listOf(CardType.KOKARD, CardType.PLASTIC, CardType.VIRTUAL))
}
