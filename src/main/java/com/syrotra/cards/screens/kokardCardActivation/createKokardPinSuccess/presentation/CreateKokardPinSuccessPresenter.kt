/*
 * Presenter for the PIN-success screen. Beyond the common presenter it adds only an empty view
 * model, created once per presenter instance.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinSuccess.presentation

import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class CreateKokardPinSuccessPresenter : CommonPresenter<CreateKokardPinSuccessContract.View, CommonInteractor>(),
    CreateKokardPinSuccessContract.Presenter {


    override val viewModel = CreateKokardPinSuccessViewModel()

}
