/*
 * Defines the contract for the PIN-success screen: the view can be asked to show a fragment by
 * resource id, and the presenter exposes its view model.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinSuccess.presentation

import androidx.annotation.IdRes
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface CreateKokardPinSuccessContract {

    interface View: CommonRequestCallback {
        fun showFragment(@IdRes fragmentId: Int)
    }

    interface Presenter: ICommonPresenter<View>, CommonPresenterCallback {
        val viewModel: CreateKokardPinSuccessViewModel
    }
}
