/*
 * Stores the knowledge-level choice as four mutually exclusive boolean flags in its view state and
 * reports that choice to analytics. Each on…Checked method first clears every flag and then sets
 * its own. It then sends the matching value as a user property under the knowledge-level key.
 * navigateNext goes to the app-goal destination through the shared navigation manager, and
 * sendAnalyticsStart logs a screen view through the combined Amplitude analytics type.
 */
package com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.knowledgeLevel.presentation

import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.presentation.analytics.amplitude.UserPropertiesParams
import com.syrotra.common.presentation.analytics.amplitude.UserPropertiesParamsValues
import com.syrotra.litesdk.R
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel

import java.util.HashMap

class OnboardingKnowledgeLevelViewModel :
        CommonViewModel<OnboardingKnowledgeLevelViewState>() {

    init {
        // Runs injection at construction, before any method below can be called.
        viewModelComponent.inject(this)
    }

    override fun initViewState() = OnboardingKnowledgeLevelViewState()

    //region LOGIC
    fun clearState(): OnboardingKnowledgeLevelViewState {
        // Every flag goes to false, so once a handler sets its own flag, exactly one is true. The
        // same state object is returned.
        viewState.isNewbieChecked.value = false
        viewState.isSupUnderstandingChecked.value = false
        viewState.isInvestedEarlierChecked.value = false
        viewState.isProInvestorChecked.value = false

        return viewState
    }

    fun navigateNext() {
        navigationManager.navigateTo(
                NavigationDto(
                        R.id.onboardingAppGoal))
    }


    /**
     * For example, tapping newbie after pro investor first clears all four flags and then sets
     * only isNewbieChecked. Observers see pro investor turn false and newbie turn true.
     */
    fun onNewbieChecked(): OnboardingKnowledgeLevelViewState {
        clearState()
        viewState.isNewbieChecked.value = true
        sendAnalyticsUpdUserProperties(UserPropertiesParamsValues.NEWBIE)
        return viewState
    }

    fun onSupUnderstandingChecked(): OnboardingKnowledgeLevelViewState {
        clearState()
        viewState.isSupUnderstandingChecked.value = true
        sendAnalyticsUpdUserProperties(UserPropertiesParamsValues.SUP_UNDERSTANDING)
        return viewState
    }

    fun onInvestedEarlierChecked(): OnboardingKnowledgeLevelViewState {
        clearState()
        viewState.isInvestedEarlierChecked.value = true
        sendAnalyticsUpdUserProperties(UserPropertiesParamsValues.INVESTED_EARLIER)
        return viewState
    }

    fun onProInvestorChecked(): OnboardingKnowledgeLevelViewState {
        clearState()
        viewState.isProInvestorChecked.value = true
        sendAnalyticsUpdUserProperties(UserPropertiesParamsValues.PRO_INVESTOR)
        return viewState
    }

    private fun sendAnalyticsUpdUserProperties(property: UserPropertiesParamsValues) {
        // A new map is built per call. It holds one entry: the knowledge-level key mapped to the
        // chosen option's value.
        val userPropertiesValues = HashMap<String, String>()
        userPropertiesValues[UserPropertiesParams.KNOWLEDGE_LVL.value] = property.value

        analyticsPresenter.updateAmplitudeIdentity(userPropertiesValues)
    }


    //endregion

    //region ANALYTICS
    fun sendAnalyticsStart() {
        val eventParams = HashMap<String, String>()
        // Tags the view-screen event with the sign-up level screen name.
        eventParams[Params.SCREEN_NAME.value] = ParamsValues.SIGN_UP_LEVEL.value

        analyticsPresenter.sendEvent(
                AnalyticEvents.VIEW_SCREEN,
                AnalyticsType.AMPLITUDE_AND_VERO,
                eventParams)
    }
    //endregion
}
