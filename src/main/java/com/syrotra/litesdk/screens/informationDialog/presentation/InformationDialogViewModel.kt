package com.syrotra.litesdk.screens.informationDialog.presentation

import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel

/**
 * Base view model for InformationDialog; the dialog only calls navigateBack() on it.
 */
open class InformationDialogViewModel : CommonViewModel<InformationDialogViewState>() {
    override fun initViewState(): InformationDialogViewState =
        InformationDialogViewState()
}
