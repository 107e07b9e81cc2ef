package com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData as v
import androidx.lifecycle.MutableLiveData as x
import androidx.lifecycle.Observer as y
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.domain.entities.SelectedCountryEntity
import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.domain.entities.ValidationEntity

private fun <T, S> v<T>.b(source: LiveData<S>, observer: y<in S>) = addSource(source, observer)

class ProofOfResidenceSetAddressViewState : CommonViewState() {
    val profile = x<Profile>()
    val countries = x<List<ServerCountry>>()
    val serverCountry = v<ServerCountry>()
    val street = x<String>()
    val city = x<String>()
    val state = x<String>()
    val zipCode = x<String>()
    val isValidated = v<Boolean>()

    var analyticsKycPlatform: AnalyticsKycPlatform = AnalyticsKycPlatform.COMMON

    init {
        // select receives the whole view state, not just the changed value, so the chosen country
        // can use both profile and countries.
        serverCountry.b(profile, y<Profile> {
            SelectedCountryEntity.select(this)
        })
        serverCountry.b(countries, y<List<ServerCountry>> {
            SelectedCountryEntity.select(this)
        })
        // Starts false. State is not one of the fields wired to validate below, in line with
        // onAddressConfirm accepting an empty state.
        isValidated.value = false
        isValidated.b(serverCountry, y<ServerCountry> {
            ValidationEntity.validate(this)
        })
        isValidated.b(street, y<String> {
            ValidationEntity.validate(this)
        })
        isValidated.b(city, y<String> {
            ValidationEntity.validate(this)
        })
        isValidated.b(zipCode, y<String> {
            ValidationEntity.validate(this)
        })
    }
}
