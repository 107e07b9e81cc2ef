/*
 * Empty state type that parameterises the in-progress view model.
 */
package com.syrotra.cards.screens.main.presentation.virtualCardInProgress

import com.syrotra.common.presentation.viewModel.CommonViewState

class VirtualCardInProgressViewState : CommonViewState()
