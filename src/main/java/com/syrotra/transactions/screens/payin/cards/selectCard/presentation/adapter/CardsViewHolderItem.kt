/*
 * Carries one card with its two row callbacks: verificationAction receives the card, while
 * unavailableAction takes no arguments.
 */
package com.syrotra.transactions.screens.payin.cards.selectCard.presentation.adapter

import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class CardsViewHolderItem(
    val card: Card,
    val verificationAction: (Card) -> Unit,
    val unavailableAction: () -> Unit
) : CommonViewHolderItem()
