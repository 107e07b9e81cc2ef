/*
 * Runs the residence-address step of an application flow. It loads the country list and matches
 * the stored address country against it, then checks the entered address and saves it on the
 * server only if something changed. After that it handles the document-type choice and the photo
 * upload. All screen state lives in the shared viewModel. setupView must finish before
 * confirmData, because it resolves the serverCountry that the country check needs. The screens
 * then follow in order: document select, photo, apply.
 */
package com.syrotra.cards.screens.applyFlow.residence.presentation

import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.data.api.dto.KokardDocumentUpdateRequest
import com.syrotra.cards.screens.applyFlow.residence.domain.entity.DocumentFrontEntity
import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.CountryInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class ResidenceVerificationPresenter(private val countryInteractor: CountryInteractor, private val kokardInteractor: KokardInteractor) :
    CommonPresenter<ResidenceVerificationContract.View, CommonInteractor>(countryInteractor, kokardInteractor), ResidenceVerificationContract.Presenter {

    /**
     * The view reads this object through getViewModel, and every callback below changes its fields
     * in place.
     */
    internal var viewModel: ResidenceVerificationViewModel = ResidenceVerificationViewModel()

    override fun setupView() {

        countryInteractor.getCountries(object : JICommonNetworkResponse<List<ServerCountry>> {
            override fun onResponseSuccess(value: List<ServerCountry>?) {
                viewModel.countryList = value

                // Falls back to an empty string when there is no response, no residential address
                // or no country.
                var countryName: String = viewModel.kokardDocumentResponse?.residentialAddress?.country
                    ?: "";

                // Lookup key: countries are matched by code only
                var countryDummy: ServerCountry = ServerCountry(countryName, "", "", ArrayList(), false)
                // The result is null when countryList is null and -1 when no entry equals the
                // dummy. In both cases serverCountry ends up null, and confirmData later reports
                // that as the country-empty error.
                var serverCountryIndex: Int? = viewModel.countryList?.indexOf(countryDummy)
                if (serverCountryIndex != null && serverCountryIndex >= 0)
                    viewModel.serverCountry = viewModel.countryList?.get(serverCountryIndex)
                else
                    viewModel?.serverCountry = null

                // The confirm form appears only after the lookup, so the view sees the resolved
                // serverCountry.
                view?.showConfirmData()
            }
        })
    }

    override fun getViewModel(): ResidenceVerificationViewModel = viewModel

    override fun onTakePhotoClicked() {
        // Clears the earlier upload so a new photo has to be loaded.
        viewModel.frontsideUrl = null
    }

    /**
     * Also switching forms for photo loading
     */
    override fun selectDocumentType(kokardDocumentType: KokardDocumentType, requiredDocumentNumber: Boolean) {
        // Reset before DocumentFrontEntity.apply so that a photo taken for another document type
        // is not carried over.
        viewModel.frontsideUrl = null
        DocumentFrontEntity.apply(viewModel, kokardDocumentType)

        view?.showPhoto()
    }

    override fun onPhotoLoaded(photoUrl: String?) {
        viewModel.frontsideUrl = photoUrl
        view?.showPhotoSuccess()

        // These flags are set only on the locally held response. Nothing is sent to the server
        // here, and the safe calls skip this when no response is loaded.
        viewModel?.kokardDocumentResponse?.documentsAndDataStatus?.residence?.data = true
        viewModel?.kokardDocumentResponse?.documentsAndDataStatus?.residence?.document = true

        view?.showApply()
    }

    override fun onSelfieLoaded(photoUrl: String?) {
    }

    override fun confirmData(
        state: String,
        city: String,
        address: String,
        zip: String
    ) {
        // Checks run in this order: city, street, zip, country. Only the first failure is shown,
        // and no request is made. For example, an empty city and an empty zip show only the city
        // error. State is not checked.
        if (city.length == 0) {
            view?.showError(R.string.dialog_identity_verificaton_city_empty_error)
        } else if (address.length == 0) {
            view?.showError(R.string.dialog_identity_verificaton_street_empty_error)
        } else if (zip.length == 0) {
            view?.showError(R.string.dialog_identity_verificaton_zip_empty_error)
        } else if (viewModel.serverCountry?.code.isNullOrEmpty()) {
            view?.showError(R.string.dialog_identity_verificaton_country_empty_error)
        } else {
            // If the address and country are unchanged, the network update is skipped. With no
            // stored response, the comparisons are false, so an update is sent.
            if (viewModel?.kokardDocumentResponse?.residentialAddress?.state == state
                && viewModel?.kokardDocumentResponse?.residentialAddress?.city == city
                && viewModel?.kokardDocumentResponse?.residentialAddress?.address == address
                && viewModel?.kokardDocumentResponse?.residentialAddress?.postalCode == zip
                && !viewModel.isCountryChanged
            ) {
                view?.showDocumentSelect()
            } else {
                // The country code comes from serverCountry, which the check above has confirmed
                // is not empty.
                var residentialAddress: KokardDocumentUpdateRequest.ResidentialAddress =
                    KokardDocumentUpdateRequest.ResidentialAddress(
                       address,
                        city,
                        viewModel.serverCountry?.code,
                        zip,
                        state
                    )
                // Only the residential address is filled in; the other five fields are null.
                var req: KokardDocumentUpdateRequest = KokardDocumentUpdateRequest(
                    null,
                    null,
                    null,
                    null,
                    null,
                    residentialAddress
                )

                kokardInteractor.update(req, object : JICommonNetworkResponse<KokardDocumentResponse> {
                    override fun onResponseSuccess(value: KokardDocumentResponse?) {
                        // The server's returned response replaces the local copy, so later
                        // unchanged-address checks compare against saved values.
                        viewModel.kokardDocumentResponse = value
                        view?.showDocumentSelect()
                    }
                },
                    object : JICommonNetworkErrorResponse {
                        override fun onResponseError(e: ApiError) {
                           onError(e)
                        }
                    })
            }
        }
    }


    override fun confirmIdNumber(idNumber: String) {
        // Goes straight to the photo step.
        view?.showPhoto()
    }
}
