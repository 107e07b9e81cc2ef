/*
 * Holds the selected app goals as observable state and derives from it whether the continue button
 * should be enabled.
 */
package com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.applicationGoal.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.applicationGoal.domain.dto.AppGoalState

class OnboardingAppGoalViewState : CommonViewState() {
    val state: MutableLiveData<AppGoalState> = MutableLiveData()
    /**
     * Recomputed on each new state value and stays empty until state is first set.
     */
    val isBtnEnabled: LiveData<Boolean> = Transformations.map(state) { it.isAnyChecked() }
}
