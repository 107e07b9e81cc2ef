/*
 * Holds no state: the view model class has no members.
 */
package com.syrotra.cards.screens.wallettoCardActivation.updatePinSuccess.presentation

class WallettoUpdatePinCodeSuccessViewModel {
}
