/*
 * Holds the selection state for the sign-up goal screen and reports it to analytics. A single
 * AppGoalState lives in viewState.state. Each of the five click handlers flips one of its booleans
 * in place and then calls notifyObserver, because changing a field of the held object does not on
 * its own trigger observers. Submit first pushes the current flags as user properties and a tap
 * event, then navigates to signUpSuccessFragment, so the properties reflect the selection at the
 * moment of submitting.
 */
package com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.applicationGoal.presentation

import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.utils.notifyObserver
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.presentation.analytics.amplitude.UserPropertiesParams
import com.syrotra.litesdk.R
import com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.applicationGoal.domain.dto.AppGoalState
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel

class OnboardingAppGoalViewModel : CommonViewModel<OnboardingAppGoalViewState>() {

    /**
     * postValue delivers the initial state later on the main thread, so until then state.value is
     * null and the click handlers and updateUserProperties silently do nothing.
     */
    init {
        viewModelComponent.inject(this)
        viewState.state.postValue(AppGoalState())
    }

    override fun initViewState(): OnboardingAppGoalViewState {
        return OnboardingAppGoalViewState()
    }

    fun navigateToSuccess() {
        sendAnalyticsTabSubmit()
        val navigationDto =
            NavigationDto(R.id.signUpSuccessFragment)
        navigationManager.navigateTo(navigationDto)
    }

    private fun sendAnalyticsTabSubmit() {
        updateUserProperties()

        val eventParams: HashMap<String, String> = HashMap()
        eventParams[Params.SCREEN_NAME.value] = ParamsValues.SIGN_UP_GOAL.value
        eventParams[Params.BUTTON_NAME.value] = ParamsValues.SUBMIT.value
        analyticsPresenter.sendEvent(
            AnalyticEvents.TAP_BUTTON,
            AnalyticsType.AMPLITUDE_AND_VERO,
            eventParams
        )
    }

    /**
     * Sends each flag as the string "true" or "false". For example, with only Invest selected,
     * INVEST becomes "true" and the other four become "false", replacing the "none" values set by
     * updateUserPropertiesToNone. Nothing is sent when no state has arrived yet.
     */
    private fun updateUserProperties() {
        viewState.state.value?.let {
            val properties: HashMap<String, String> = HashMap()
            properties[UserPropertiesParams.LEARN_TO_INVEST.value] =
                it.isLearnToInvestChecked.toString()
            properties[UserPropertiesParams.INVEST.value] = it.isInvestChecked.toString()
            properties[UserPropertiesParams.KEEP_SAVINGS.value] = it.isKeepSavingsChecked.toString()
            properties[UserPropertiesParams.BLOCKCHAIN_TRANSFER.value] =
                it.isBlockchainTransferChecked.toString()
            properties[UserPropertiesParams.GET_CRYPTO_CARD.value] =
                it.isGetCryptoCardChecked.toString()
            analyticsPresenter.updateAmplitudeIdentity(properties)
        }
    }

    /**
     * Returns viewState through apply, and the fragment ignores the result. The same
     * toggle-then-notify pattern repeats in the four handlers below, so a second tap on an option
     * clears it again.
     */
    fun onLearnToInvestClicked(): OnboardingAppGoalViewState = viewState.apply {
        state.value?.let {
            it.run { isLearnToInvestChecked = !isLearnToInvestChecked }
        }
        state.notifyObserver()
    }

    fun onInvestClicked(): OnboardingAppGoalViewState = viewState.apply {
        state.value?.let {
            it.run { isInvestChecked = !isInvestChecked }
        }
        state.notifyObserver()
    }

    fun onKeepSavingsClicked(): OnboardingAppGoalViewState = viewState.apply {
        state.value?.let {
            it.run { isKeepSavingsChecked = !isKeepSavingsChecked }
        }
        state.notifyObserver()
    }

    fun onBlockchainTransferClicked(): OnboardingAppGoalViewState = viewState.apply {
        state.value?.let {
            it.run { isBlockchainTransferChecked = !isBlockchainTransferChecked }
        }
        state.notifyObserver()
    }

    fun onGetCryptoCardClicked(): OnboardingAppGoalViewState = viewState.apply {
        state.value?.let {
            it.run { isGetCryptoCardChecked = !isGetCryptoCardChecked }
        }
        state.notifyObserver()
    }

    fun sendAnalyticsStart() {
        val eventParams: HashMap<String, String> = HashMap()
        eventParams[Params.SCREEN_NAME.value] = ParamsValues.SIGN_UP_GOAL.value
        analyticsPresenter.sendEvent(
            AnalyticEvents.VIEW_SCREEN,
            AnalyticsType.AMPLITUDE_AND_VERO,
            eventParams
        )
    }

    /**
     * Called from the fragment's setup, so each time the screen is set up all five properties read
     * "none" until a submit overwrites them with true or false.
     */
    fun updateUserPropertiesToNone() {
        val properties: HashMap<String, String> = HashMap()
        properties[UserPropertiesParams.LEARN_TO_INVEST.value] = "none"
        properties[UserPropertiesParams.INVEST.value] = "none"
        properties[UserPropertiesParams.KEEP_SAVINGS.value] = "none"
        properties[UserPropertiesParams.BLOCKCHAIN_TRANSFER.value] = "none"
        properties[UserPropertiesParams.GET_CRYPTO_CARD.value] = "none"
        analyticsPresenter.updateAmplitudeIdentity(properties)
    }
}
