/*
 * A presenter with no logic of its own. It takes the common base behaviour, typed to the success
 * view and a CommonInteractor, and creates an empty view model.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPinSuccess.presentation

import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class WallettoCreatePinCodeSuccessPresenter :
    CommonPresenter<WallettoCreatePinCodeSuccessContract.View, CommonInteractor>(),
    WallettoCreatePinCodeSuccessContract.Presenter {

    override val viewModel = WallettoCreatePinCodeSuccessViewModel()
}
