package com.syrotra.litesdk.screens.informationDialog.presentation

import com.syrotra.common.presentation.viewModel.CommonViewState

/**
 * Declares nothing beyond what CommonViewState already provides.
 */
class InformationDialogViewState : CommonViewState()
