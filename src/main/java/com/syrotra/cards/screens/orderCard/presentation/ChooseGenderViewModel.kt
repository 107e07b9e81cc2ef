/*
 * An empty class with no members, held by the gender presenter.
 */
package com.syrotra.cards.screens.orderCard.presentation

class ChooseGenderViewModel
