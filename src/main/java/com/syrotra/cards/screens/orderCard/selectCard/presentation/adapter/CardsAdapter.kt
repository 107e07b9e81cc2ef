/*
 * Lists cards to order through the shared CommonAdapter, with CardViewHolder's builder as its only
 * registered holder type.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation.adapter

import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder

class CardsAdapter : CommonAdapter<CardsViewHolderItem>() {

    override var viewHolderBuilders: List<ViewHolderBuilder> = mutableListOf(CardViewHolder.getBuilder())
}
