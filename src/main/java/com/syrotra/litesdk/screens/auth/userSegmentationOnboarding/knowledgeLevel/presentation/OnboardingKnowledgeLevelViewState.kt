/*
 * Holds one observable flag per knowledge-level option, each starting false. The view model keeps
 * at most one true, and the fragment colours each option from its flag.
 */
package com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.knowledgeLevel.presentation

import androidx.lifecycle.MutableLiveData

import com.syrotra.common.presentation.viewModel.CommonViewState

class OnboardingKnowledgeLevelViewState : CommonViewState() {
    val isNewbieChecked = MutableLiveData(false)
    val isSupUnderstandingChecked = MutableLiveData(false)
    val isInvestedEarlierChecked = MutableLiveData(false)
    val isProInvestorChecked = MutableLiveData(false)
}
