/*
 * Owns one view model instance and does nothing on init; the gender list itself comes straight
 * from the adapter.
 */
package com.syrotra.cards.screens.orderCard.presentation

import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class ChooseGenderPresenter : CommonPresenter<ChooseGenderContract.View, CommonInteractor>(), ChooseGenderContract.Presenter {

    private val viewModel: ChooseGenderViewModel = ChooseGenderViewModel()

    override fun getViewModel() = viewModel

    override fun init() {
    }

}
