/*
 * Supplies the screen's presenter, which adds to the common presenter base only a view model,
 * created once per presenter instance and returned unchanged by getViewModel.
 */
package com.syrotra.cards.screens.wallettoCardActivation.updatePinSuccess.presentation

import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter
import javax.inject.Inject

class WallettoUpdatePinCodeSuccessPresenter @Inject constructor() :
    CommonPresenter<WallettoUpdatePinCodeSuccessContract.View, CommonInteractor>(),
    WallettoUpdatePinCodeSuccessContract.Presenter {

    override fun getViewModel(): WallettoUpdatePinCodeSuccessViewModel = viewModel

    private var viewModel = WallettoUpdatePinCodeSuccessViewModel()
}
