/*
 * Empty state holder for the PIN-success screen.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinSuccess.presentation

class CreateKokardPinSuccessViewModel
