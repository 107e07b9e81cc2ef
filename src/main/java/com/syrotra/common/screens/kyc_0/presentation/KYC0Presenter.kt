/*
 * Drives a screen where the user confirms a residence country and first and last name. setupView
 * loads countries, then the profile, and seeds the shared KYC0ViewModel. The edit callbacks write
 * into that view model, run DataCompleteEntity.apply on it and ask the view to refresh the confirm
 * button. confirmProfile validates the view model and sends a ProfileUpdateRequest only when
 * something changed, with analytics sent along the way.
 */
package com.syrotra.common.screens.kyc_0.presentation

import com.syrotra.common.R
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.profile.dto.ProfileUpdateRequest
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.CountryInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.presentation.presentors.CommonPresenter
import com.syrotra.common.screens.kyc_0.domain.entity.DataCompleteEntity
import com.syrotra.common.screens.kyc_0.domain.entity.ProfileEntity
import com.syrotra.common.utils.CountryHelper

import java.util.HashMap

class KYC0Presenter(
    profileInteractor: ProfileInteractor,
    countryInteractor: CountryInteractor
) : CommonPresenter<KYC0Contract.View, CommonInteractor>(profileInteractor, countryInteractor), KYC0Contract.Presenter {
    /**
     * Stored with their concrete types for getProfile, updateProfile and getCountries.
     */
    private var profileInteractor = profileInteractor
    private var countryInteractor = countryInteractor
    /**
     * Single state object written by every handler here and passed whole to the view.
     */
    override var viewModel = KYC0ViewModel()

    private fun sendAnalyticsCloseScreen() {
        val params = HashMap<String, String>()
        params[Params.SCREEN_NAME.value] = ParamsValues.KYC0.value
        params[Params.BUTTON_NAME.value] = ParamsValues.CLOSE.value
        analyticsPresenter.sendEvent(AnalyticEvents.TAP_BUTTON, AnalyticsType.AMPLITUDE_AND_VERO, params)
    }

    private fun sendAnalyticsCountrySelected(country: String) {
        val params = HashMap<String, String>()
        params[Params.COUNTRY.value] = country
        analyticsPresenter.sendEvent(AnalyticEvents.KYC0_COUNTRY_CHANGED, AnalyticsType.AMPLITUDE_AND_VERO, params)
    }

    private fun sendAnalyticsFlowPassed() {
        analyticsPresenter.sendEvent(AnalyticEvents.KYC0_FLOW_PASSED, AnalyticsType.AMPLITUDE_AND_VERO)
    }

    private fun sendAnalyticsKyc0Started() {
        analyticsPresenter.sendEvent(AnalyticEvents.KYC0_STARTED, AnalyticsType.AMPLITUDE_AND_VERO)
    }

    /**
     * Checks run country, first name, then last name, so only the first missing field's error
     * shows.
     */
    override fun confirmProfile() {
        if (viewModel.profile?.residenceCountry.isNullOrEmpty()) {
            view?.showError(R.string.dialog_identity_verificaton_country_empty_error)
            return
        }
        if (viewModel.firstName.isNullOrEmpty()) {
            view?.showError(R.string.dialog_identity_verificaton_first_name_empty_error)
            return
        }
        if (viewModel.lastName.isNullOrEmpty()) {
            view?.showError(R.string.dialog_identity_verificaton_last_name_empty_error)
            return
        }

        // setupView sets isCountryChanged whenever it matched a non-empty country, so after such a
        // load this shortcut never fires.
        if (viewModel.profile?.lastName == viewModel.lastName
            && viewModel.profile?.firstName == viewModel.firstName
            && !viewModel.isCountryChanged
        ) {
            return //no need to update
        }

        val request = ProfileUpdateRequest()

        // A null level list makes this null == false, which is false, so names are sent only when
        // the list exists and lacks KYC_1.
        if (viewModel.profile?.completedKycLevelList?.contains(KycLevel.KYC_1) == false) {
            //если kyc1 еще не пройдены то возможно пользователь хочет изменить ФИ
            request.firstName = viewModel.firstName
            request.lastName = viewModel.lastName
        }
        request.residenceCountry = viewModel.profile?.residenceCountry
        profileInteractor.updateProfile(request, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(data: Profile) {
                view?.showSuccess()

                sendAnalyticsFlowPassed()
            }
        })
    }


    override fun onCloseClick() {
        sendAnalyticsCloseScreen()
    }

    override fun onCountrySelected(serverCountry: ServerCountry?) {
        // Choosing the stored code again does nothing, not even analytics; choosing null clears
        // the code, and confirmProfile then shows the empty-country error.
        if (viewModel.profile?.residenceCountry != serverCountry?.code) {
            viewModel.isCountryChanged = true
            viewModel.profile?.residenceCountry = serverCountry?.code
            viewModel.serverCountry = serverCountry

            DataCompleteEntity.apply(viewModel)

            view?.updateBtnState(viewModel)
            view?.onCountryUpdated(viewModel)

            // A null country or name is reported as an empty string.
            sendAnalyticsCountrySelected(serverCountry?.name ?: "")
        }
    }

    override fun onFirstNameChanged(firstName: String) {
        viewModel.firstName = firstName

        DataCompleteEntity.apply(viewModel)

        view?.updateBtnState(viewModel)
    }

    override fun onLastNameChanged(lastName: String) {
        viewModel.lastName = lastName

        DataCompleteEntity.apply(viewModel)

        view?.updateBtnState(viewModel)
    }

    override fun sendAnalyticsStart() {
        val params: HashMap<String, String> = HashMap()
        params[Params.SCREEN_NAME.value] = ParamsValues.KYC0.value
        analyticsPresenter.sendEvent(AnalyticEvents.VIEW_SCREEN, AnalyticsType.AMPLITUDE_AND_VERO, params)
    }

    override fun setupView() {
        // The profile is fetched only inside the countries success callback, so countryList is set
        // before matching; if countries fail, the profile is never loaded.
        countryInteractor.getCountries(object : JICommonNetworkResponse<List<ServerCountry>> {
            override fun onResponseSuccess(data: List<ServerCountry>) {
                viewModel.countryList = data.toMutableList()
                profileInteractor.getProfile(true, object : JICommonNetworkResponse<Profile> {
                    override fun onResponseSuccess(data: Profile) {
                        ProfileEntity.apply(viewModel, data)
                        // The order is residenceCountry, then profile country, then the first
                        // listed country, then CountryHelper.getUserCountryCode(). For example, a
                        // null residenceCountry with country set uses country; an all-null chain
                        // gives an empty code.
                        var countryCode = data.residenceCountry ?: data.country ?: viewModel.countryList?.firstOrNull()?.code ?: CountryHelper.getUserCountryCode()
                        countryCode = countryCode ?: ""
                        // This probe holds only the code, so indexOf finds it only if
                        // ServerCountry equality matches entries on what the probe carries.
                        val defaultCountry = ServerCountry(
                            countryCode,
                            "",
                            "",
                            ArrayList(),
                            false
                        )
                        val countryIdx = viewModel.countryList?.indexOf(defaultCountry)
                        if (countryIdx != null && countryIdx >= 0) {
                            // countryIdx is non-null only when countryList is. The matched code
                            // then overwrites residenceCountry, so a fallback code becomes the
                            // profile's residence country.
                            viewModel.serverCountry = viewModel.countryList!![countryIdx]
                            viewModel.profile?.residenceCountry = viewModel.serverCountry?.code
                            if (!viewModel.profile?.residenceCountry.isNullOrEmpty()) {
                                viewModel.isCountryChanged = true
                            }
                        } else {
                            // With no match, profile.residenceCountry is left as it was.
                            viewModel.serverCountry = null
                        }
                        view?.onProfileLoaded(viewModel)
                    }
                })
            }
        })
        // Sent whenever setupView runs, whether or not either request succeeds.
        sendAnalyticsKyc0Started()
    }
}
