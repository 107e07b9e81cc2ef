/*
 * Sets isValidated to true only when a server country is chosen and the city, street and zip code
 * are all non-null and non-empty, and otherwise sets it to false.
 */
package com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.domain.entities

import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.presentation.ProofOfResidenceSetAddressViewState

object ValidationEntity {
    fun validate(viewState: ProofOfResidenceSetAddressViewState) {
        // isNullOrEmpty does not trim, so " " counts as filled. The result is written to the view
        // state, not returned, so this must run again after each field change.
        viewState.isValidated.value =
            (viewState.serverCountry.value != null)
                    && !viewState.city.value.isNullOrEmpty()
                    && !viewState.street.value.isNullOrEmpty()
                    && !viewState.zipCode.value.isNullOrEmpty()
    }
}
