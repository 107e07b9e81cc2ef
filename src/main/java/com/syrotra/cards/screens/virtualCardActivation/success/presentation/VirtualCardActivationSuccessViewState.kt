/*
 * Empty view state for the success screen, inheriting only common fields.
 */
package com.syrotra.cards.screens.virtualCardActivation.success.presentation

import com.syrotra.common.presentation.viewModel.CommonViewState

class VirtualCardActivationSuccessViewState : CommonViewState() {

}
