/*
 * Lists the lite view models that can receive field injection at view model scope. A lite view
 * model reaches this component through the lazily resolved viewModelComponent of the lite
 * CommonViewModel and calls inject(this), as DashboardViewModel does in its init. Its fields can
 * then draw on the lite root bindings and the common view model bindings that this interface
 * extends.
 */
package com.syrotra.litesdk.di

import com.syrotra.common.di.CommonViewModelComponent
import com.syrotra.common.di.scopes.PerViewModel
import com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.applicationGoal.presentation.OnboardingAppGoalViewModel
import com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.knowledgeLevel.presentation.OnboardingKnowledgeLevelViewModel
import com.syrotra.litesdk.screens.dashboard.presentation.DashboardViewModel
import com.syrotra.litesdk.screens.history.HistoryViewModel
import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.presentation.ProofOfResidenceSetAddressViewModel
import com.syrotra.litesdk.screens.twoStepAuthentication.changeEmail.presentation.ChangeEmailViewModel
import com.syrotra.litesdk.screens.twoStepAuthentication.settings.presentation.TwoStepAuthenticationSettingsViewModel
import com.syrotra.litesdk.screens.verificationLevels.presentation.VerificationLevelsViewModel

/**
 * ViewModel-scoped. The onboarding view models have no injected members; their inject calls
 * only resolve here.
 */
@PerViewModel
interface LiteSDKViewModelComponent : SyrotraLiteSDKComponent, CommonViewModelComponent {
    /**
     * Kotlin picks the overload by the argument's static type, so a view model needs its own entry
     * here to be injected.
     */
    fun inject(viewModel: OnboardingKnowledgeLevelViewModel)
    fun inject(viewModel: OnboardingAppGoalViewModel)
    fun inject(viewModel: DashboardViewModel)
    fun inject(viewModel: HistoryViewModel)
    fun inject(viewModel: ProofOfResidenceSetAddressViewModel)
    fun inject(viewModel: VerificationLevelsViewModel)
    fun inject(viewModel: TwoStepAuthenticationSettingsViewModel)
    fun inject(viewModel: ChangeEmailViewModel)
}
