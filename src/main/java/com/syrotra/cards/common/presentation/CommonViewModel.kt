/*
 * Base view model for the cards module that gets its view-model graph from SyrotraCards and hooks
 * its interactor cleanup into the view state.
 */
package com.syrotra.cards.common.presentation

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.di.ViewModelComponent
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.common.screens.launchActivity.CommonSDKActivity

abstract class CommonViewModel<VS : CommonViewState> :
    com.syrotra.common.presentation.viewModel.CommonViewModel<VS>() {

    /**
     * Needs CommonSDKActivity.instance to be set on first access, because the !! throws otherwise.
     */
    override val viewModelComponent: ViewModelComponent by lazy {
        SyrotraCards
            .getInstance()
            .viewModelComponent(CommonSDKActivity.instance!!)
    }

    /**
     * Gives the view state a reference to this model's clearInteractors, which it can call later.
     */
    init {
        viewState.clearInteractor = ::clearInteractors
    }
}
