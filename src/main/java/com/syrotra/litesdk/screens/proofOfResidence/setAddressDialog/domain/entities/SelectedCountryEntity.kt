package com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.domain.entities

import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.presentation.ProofOfResidenceSetAddressViewState

object SelectedCountryEntity {
    fun select(viewState: ProofOfResidenceSetAddressViewState) {
        // Does nothing until both the profile and the country list are loaded. If no country code
        // matches, serverCountry is set to null and any earlier selection is cleared.
        val profile = viewState.profile.value ?: return
        val countries = viewState.countries.value ?: return
        val selectedCountry = countries.firstOrNull { it.code == profile.residenceCountry } // the profile holds the country's code, as the form and KYC0 send it
        viewState.serverCountry.value = selectedCountry
    }
}
