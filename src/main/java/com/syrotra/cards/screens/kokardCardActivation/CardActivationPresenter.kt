/*
 * Presenter for card activation that passes its single CardActivationViewModel to
 * CreatePinEntity.apply, with the PINMode chosen by which method is called.
 */
package com.syrotra.cards.screens.kokardCardActivation

import com.syrotra.cards.screens.kokardCardActivation.domain.dto.PINMode
import com.syrotra.cards.screens.kokardCardActivation.domain.entity.CreatePinEntity
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class CardActivationPresenter :
    CommonPresenter<CardActivationContract.View, CommonInteractor>(), CardActivationContract.Presenter {

    /**
     * Created once per presenter, so createPin and changePin both act on the same view model
     * instance.
     */
    override val viewModel = CardActivationViewModel()

    override fun createPin() {
        CreatePinEntity.apply(viewModel, PINMode.CREATE_PIN)
    }

    override fun changePin() {
        CreatePinEntity.apply(viewModel, PINMode.UPDATE_PIN)
    }


}
