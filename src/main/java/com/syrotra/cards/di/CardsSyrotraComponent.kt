/*
 * Extends SyrotraCommonComponent with card-specific members that inject CardInfoView and
 * CardStatusDialog and hand out two objects directly. Dagger treats the getter of the
 * cardsApiInterfaces property as a provision method, just like cardActivationPresenter().
 */
package com.syrotra.cards.di

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoView
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusDialog
import com.syrotra.common.di.SyrotraCommonComponent

interface CardsSyrotraComponent : SyrotraCommonComponent {

    fun inject(cardInfoView: CardInfoView)

    fun inject(cardStatusDialog: CardStatusDialog)

    fun cardActivationPresenter(): CardActivationPresenter

    val cardsApiInterfaces: CardsApiInterfaces
}
