/*
 * Declares an interactor that adds nothing beyond what CommonInteractor provides.
 */
package com.syrotra.cards.screens.main.domain.interactors

import com.syrotra.common.domain.interactors.CommonInteractor

class CardPinInteractor: CommonInteractor()
