/*
 * Gives each view model its own new KycLevelViewState, which KycLevelView fills and observes.
 */
package com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.presentation

import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel

class KycLevelViewModel : CommonViewModel<KycLevelViewState>() {
    override fun initViewState(): KycLevelViewState {
        return KycLevelViewState()
    }
}
