/*
 * Holds the address dialog's LiveData and derives two values from it. serverCountry is recomputed
 * by SelectedCountryEntity.select whenever the profile or the country list changes. isValidated is
 * recomputed by ValidationEntity.validate whenever the country, street, city or zip code changes.
 * The view model writes the loaded data and the input fields, and observers read the derived
 * values.
 */
package com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.presentation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.domain.entities.SelectedCountryEntity
import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.domain.entities.ValidationEntity

class ProofOfResidenceSetAddressViewState : CommonViewState() {
    val profile = MutableLiveData<Profile>()
    val countries = MutableLiveData<List<ServerCountry>>()
    /**
     * A MediatorLiveData, so it can follow profile and countries while still taking direct sets
     * from the country picker.
     */
    val serverCountry = MediatorLiveData<ServerCountry>()
    val street = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val zipCode = MutableLiveData<String>()
    val isValidated = MediatorLiveData<Boolean>()

    /**
     * Stays COMMON unless the view model's initWithPlatform replaces it.
     */
    var analyticsKycPlatform: AnalyticsKycPlatform = AnalyticsKycPlatform.COMMON

    init {
        // Mediator sources are observed only while the mediator itself has an active observer, so
        // derivation pauses when nothing watches serverCountry.
        serverCountry.addSource(profile, Observer<Profile> {
            SelectedCountryEntity.select(this)
        })
        serverCountry.addSource(countries, Observer<List<ServerCountry>> {
            SelectedCountryEntity.select(this)
        })
        // Starts false so the form reads as invalid before any source emits. The state field is
        // not a source, so editing it never triggers validation.
        isValidated.value = false
        isValidated.addSource(serverCountry, Observer<ServerCountry> {
            ValidationEntity.validate(this)
        })
        isValidated.addSource(street, Observer<String> {
            ValidationEntity.validate(this)
        })
        isValidated.addSource(city, Observer<String> {
            ValidationEntity.validate(this)
        })
        isValidated.addSource(zipCode, Observer<String> {
            ValidationEntity.validate(this)
        })
    }
}
