/*
 * Drives the proof-of-residence address dialog. On creation it injects its interactors and
 * requests the profile and the country list, and both results land in the shared view state. The
 * update methods copy each edited field into that state. onAddressConfirm validates the fields and
 * sends a profile update, then reads the cached wallets to choose the next screen: identity
 * verification for the IBAN flow, or a wallet refresh and a return to the wallets list. The view
 * state derives the selected country and the form's validity from these same fields.
 */
package com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.presentation

import android.os.Bundle
import com.syrotra.common.data.api.country.CountriesTypeFilter
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.profile.dto.ProfileUpdateRequest
import com.syrotra.common.data.api.wallets.list.IbanParams
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.domain.interactors.CountryInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.Kyc1InitDto
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.dto.OndatoFlow
import com.syrotra.litesdk.SyrotraLiteSDK
import com.syrotra.litesdk.R
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel
import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.domain.entities.AnalyticsEntity
import javax.inject.Inject

class ProofOfResidenceSetAddressViewModel : CommonViewModel<ProofOfResidenceSetAddressViewState>() {
    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var countryInteractor: CountryInteractor

    @Inject
    lateinit var commonWalletsInteractor: CommonWalletsInteractor

    init {
        // Injection must run first, because the three interactors are lateinit and reading them
        // before this call throws UninitializedPropertyAccessException.
        viewModelComponent.inject(this)
        // Only the profile and country interactors are passed here, and commonWalletsInteractor is
        // used later without this setup.
        setupInteractors(*arrayOf(profileInteractor, countryInteractor))
        loadProfile()
        loadCountries()
    }

    override fun initViewState() = ProofOfResidenceSetAddressViewState()

    private fun loadCountries() {
        countryInteractor.getCountries(
            object : JICommonNetworkResponse<List<ServerCountry>> {
                override fun onResponseSuccess(response: List<ServerCountry>?) {
                    // A null response is stored as it is, and because serverCountry in the view
                    // state listens to countries, this write re-runs the country selection.
                    viewState.countries.value = response
                }
            },
            CountriesTypeFilter.WALLETTO_ALL_EXCEPT_RESTRICTED
        )
    }

    private fun loadProfile() {
        profileInteractor.getSingleProfile(
            false,
            object : JICommonNetworkResponse<Profile> {
                override fun onResponseSuccess(response: Profile?) {
                    // Storing the profile also re-runs the country selection, since serverCountry
                    // uses profile as a source too.
                    viewState.profile.value = response
                }
            }
        )
    }

    fun initWithPlatform(analyticsKycPlatform: AnalyticsKycPlatform) {
        // Replaces the COMMON default that the view state starts with.
        viewState.analyticsKycPlatform = analyticsKycPlatform
    }

    fun onAddressConfirm() {
        // The request is built before validation. Missing fields become empty strings, and the
        // country is sent as its code.
        val request = ProfileUpdateRequest().apply {
            residenceState = viewState.state.value ?: ""
            residenceCity = viewState.city.value ?: ""
            residenceStreet = viewState.street.value ?: ""
            residenceZipCode = viewState.zipCode.value ?: ""
            residenceCountry = viewState.serverCountry.value?.code ?: ""
        }
        // Checks run in order and only the first failure is reported, so with no country and an
        // empty city only the country error appears. State is not checked, so an empty state still
        // passes.
        val error: Int? = when {
            viewState.serverCountry.value == null -> R.string.residence_country_empty_error
            (viewState.city.value ?: "").isEmpty() -> R.string.residence_city_empty_error
            (viewState.street.value ?: "").isEmpty() -> R.string.residence_street_address_empty_error
            (viewState.zipCode.value ?: "").isEmpty() -> R.string.residence_zip_code_empty_error
            else -> null
        }
        // On an error the message is shown and the method returns before loading starts or any
        // network call is made.
        error?.let {
            viewState.errorMessage.value = SyrotraLiteSDK.getString(error)
            return
        }
        onStartLoading()
        // Only the success path is handled. The wallet lookup starts inside it, so the address is
        // saved before the next screen is chosen.
        profileInteractor.updateProfile(request, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(response: Profile?) {
                commonWalletsInteractor.getSingleCachedWallets(object : JICommonNetworkResponse<WalletResponse> {
                    override fun onResponseSuccess(response: WalletResponse?) {

                        AnalyticsEntity.sendAnalyticsResidenceNext()
                        AnalyticsEntity.sendAnalyticsResidenceAddressEntered(viewState)

                        // Without IBAN KYC on the first account, continue with identity verification
                        val status = response?.accounts?.firstOrNull()?.kyc?.additionalStatus.orEmpty()
                        // With no accounts, or no kyc status on the first account, status is
                        // empty, so this branch is taken and the user goes to identity
                        // verification.
                        if (IbanParams.KYC !in status) {
                            viewState.navigateToDto.value =
                                NavigationDto(R.id.identityVerificationHelpDialog, Bundle().apply {
                                    // The identity verification dialog receives, under ARG_INIT, a
                                    // Kyc1InitDto that asks for the Iban flow with the IBAN
                                    // analytics platform.
                                    putSerializable(
                                        "ARG_INIT",
                                        Kyc1InitDto(
                                            OndatoFlow.Iban,
                                            AnalyticsKycPlatform.IBAN
                                        )
                                    )
                                })
                        } else {
                            // The refresh result is ignored, and the back-stack pop below runs
                            // without waiting for it.
                            commonWalletsInteractor.singleUpdate(object : JICommonNetworkResponse<Unit> {
                                override fun onResponseSuccess(response: Unit?) {}
                            })
                            navigationManager.popBackStack(Screens.WALLETS_LIST, false)
                        }
                    }
                })
            }
        })
    }

    /**
     * Street, city and zipCode writes also re-run validation through the view state's mediator,
     * while state writes do not.
     */
    fun updateZipCode(zipCode: String) {
        viewState.zipCode.value = zipCode
    }

    fun updateState(state: String) {
        viewState.state.value = state
    }

    fun updateCity(city: String) {
        viewState.city.value = city
    }

    fun updateStreet(street: String) {
        viewState.street.value = street
    }

    fun onCountrySelect(country: ServerCountry?) {
        // A null selection is ignored, so the country chosen earlier, or derived from the profile,
        // stays in place.
        if (country != null) viewState.serverCountry.value = country
    }

    fun sendAnalyticsResidenceClose() {
        AnalyticsEntity.sendAnalyticsResidenceClose()
    }

    fun sendAnalyticsResidenceStart(): ProofOfResidenceSetAddressViewState {
        // Returns whatever AnalyticsEntity gives back for the current view state.
        return AnalyticsEntity.sendAnalyticsResidenceStart(viewState)
    }
}
