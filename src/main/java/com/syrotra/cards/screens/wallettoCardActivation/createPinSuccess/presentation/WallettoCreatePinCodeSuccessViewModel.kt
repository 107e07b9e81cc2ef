/*
 * An empty class that serves as the success presenter's view model type.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPinSuccess.presentation

class WallettoCreatePinCodeSuccessViewModel
