/*
 * Contract for card activation: the view takes only the common request callbacks, while the
 * presenter exposes its view model and starts PIN creation or change.
 */
package com.syrotra.cards.screens.kokardCardActivation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface CardActivationContract {
  interface View : CommonRequestCallback

  interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {
    val viewModel: CardActivationViewModel

    fun createPin()
    fun changePin()

  }
}
