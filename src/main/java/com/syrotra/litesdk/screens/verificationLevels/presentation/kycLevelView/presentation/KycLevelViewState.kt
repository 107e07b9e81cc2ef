/*
 * Holds the two inputs KycLevelView renders from, the static content and the current KYC state.
 * Both are LiveData so that observers redraw when either is replaced.
 */
package com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.dto.KycLevelViewInitDto
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.dto.KycState

class KycLevelViewState : CommonViewState() {
    val initDto: MutableLiveData<KycLevelViewInitDto> = MutableLiveData()
    val state: MutableLiveData<KycState> = MutableLiveData()
}
