/*
 * Wraps a CardToOrder as a list item that CardsAdapter shows through CardViewHolder.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation.adapter

import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardToOrder
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class CardsViewHolderItem(val cards: CardToOrder) : CommonViewHolderItem()
