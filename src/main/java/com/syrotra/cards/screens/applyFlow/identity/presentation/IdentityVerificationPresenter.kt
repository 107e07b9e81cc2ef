/*
 * Runs the identity verification steps. It keeps all progress in one IdentityVerificationViewModel
 * and moves the view forward after each user action. setupView loads countries and resolves the
 * user's nationality. confirmData validates names and birth date, and sends an update only when
 * something changed. Document type selection then chooses the photo sequence: front only, or front
 * then back, always followed by a selfie.
 */
package com.syrotra.cards.screens.applyFlow.identity.presentation

import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.data.api.dto.KokardDocumentUpdateRequest
import com.syrotra.cards.screens.applyFlow.identity.domain.entity.DocumentBackEntity
import com.syrotra.cards.screens.applyFlow.identity.domain.entity.DocumentBacksideReqEntity
import com.syrotra.cards.screens.applyFlow.identity.domain.entity.DocumentFrontEntity
import com.syrotra.cards.screens.applyFlow.identity.domain.entity.DocumentIdNumberEntity
import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.KokardDocumentType
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.CountryInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

import kotlin.text.Regex

class IdentityVerificationPresenter(
        private val countryInteractor: CountryInteractor,
        private val kokardInteractor: KokardInteractor
) : CommonPresenter<IdentityVerificationContract.View, CommonInteractor>(countryInteractor, kokardInteractor),
        IdentityVerificationContract.Presenter {

    /**
     * Single mutable state for the whole flow; every method below reads or writes this same
     * instance.
     */
    internal var viewModel: IdentityVerificationViewModel = IdentityVerificationViewModel()

    override fun setupView() {
        countryInteractor.getCountries(JICommonNetworkResponse<List<ServerCountry>> { list ->
            viewModel.countryList = list
            val nationality = viewModel.kokardDocumentResponse?.nationality ?: ""
            // Lookup key for the user's nationality in the loaded country list
            val country = ServerCountry(nationality, "", "", ArrayList(), false)
            // indexOf compares using ServerCountry's equals, so this lookup object finds an entry
            // only if that equality ignores its blank fields.
            val index = viewModel.countryList?.indexOf(country)
            // A miss gives -1 and a null list gives null, and both clear serverCountry so no
            // earlier selection is kept.
            if (index != null && index >= 0) {
                viewModel.serverCountry = viewModel.countryList!![index]
            } else {
                viewModel.serverCountry = null
            }
            // The confirm-data step opens whether or not the nationality was found.
            view?.showConfirmData()
        })
    }

    override fun confirmData(firstName: String, lastName: String, dateOfBirth: String) {
        // Checks run in order and only the first failure is shown. Empty checks come before the
        // regex, so an empty name gets its own message. The pattern allows only ASCII letters,
        // whitespace, dots and hyphens: "Anne-Marie" passes, while "José" fails on é.
        when {
            firstName.isEmpty() -> view?.showError(R.string.dialog_identity_verificaton_first_name_empty_error)
            !Regex("^([a-zA-Z\\s\\.\\-])+$").matches(firstName) -> view?.showError(R.string.dialog_identity_verificaton_latin_symbols_error)
            lastName.isEmpty() -> view?.showError(R.string.dialog_identity_verificaton_last_name_empty_error)
            !Regex("^([a-zA-Z\\s\\.\\-])+$").matches(lastName) -> view?.showError(R.string.dialog_identity_verificaton_latin_symbols_error)
            dateOfBirth.isEmpty() -> view?.showError(R.string.dialog_identity_verificaton_date_of_birth_empty_error)
            // A null document response also fails here, so the later branches always see a
            // non-null response.
            viewModel.kokardDocumentResponse?.nationality.isNullOrEmpty() -> view?.showError(R.string.dialog_identity_verificaton_country_empty_error)
            // When all three values equal the stored ones and the country is unchanged, no update
            // request is sent.
            viewModel.kokardDocumentResponse?.let {
                it.lastName == lastName
                        && it.firstName == firstName
                        && it.dateOfBirth == dateOfBirth
                        && !viewModel.isCountryChanged
            } == true -> view?.showDocumentSelect()
            else -> {
                // Nationality is resent from the stored response, and the last two fields go as
                // null.
                val request = KokardDocumentUpdateRequest(
                        dateOfBirth,
                        firstName,
                        lastName,
                        viewModel.kokardDocumentResponse?.nationality,
                        null,
                        null
                )

                kokardInteractor.update(request, object : JICommonNetworkResponse<KokardDocumentResponse> {
                    override fun onResponseSuccess(response: KokardDocumentResponse?) {
                        // The returned response replaces the stored one, so repeating confirmData
                        // with the same values later skips the update.
                        viewModel.kokardDocumentResponse = response
                        view?.showDocumentSelect()
                    }
                }, object : JICommonNetworkErrorResponse {
                    override fun onResponseError(error: ApiError) {
                        // Failures go to the inherited onError, and no navigation happens.
                        onError(error)
                    }
                })
            }
        }
    }

    override fun confirmIdNumber(idNumber: String) {
        // The number is stored through DocumentIdNumberEntity before the camera step opens.
        DocumentIdNumberEntity.apply(viewModel, idNumber)
        view?.showPhoto()
    }

    override fun getViewModel(): IdentityVerificationViewModel = viewModel

    override fun onPhotoLoaded(photoUrl: String?) {
        // With a backside required, an empty or null frontsideUrl marks the incoming photo as the
        // front, and the next photo becomes the back. A null photoUrl stored as the front leaves
        // the next photo treated as the front again.
        if (viewModel.kokardDocumentBacksideReq) {
            if (viewModel.frontsideUrl.isNullOrEmpty()) {
                viewModel.frontsideUrl = photoUrl
                // The !! throws if documentTypeMain is null; it starts as PASSPORT and is set by
                // selectDocumentType.
                DocumentBackEntity.apply(viewModel, viewModel.documentTypeMain!!)
                view?.showBackPhoto()
            } else {
                viewModel.backsideUrl = photoUrl
                view?.showPhotoSuccess()
                // Only documentType switches to SELFIE_PHOTO, so documentTypeMain keeps the chosen
                // document.
                viewModel.documentType = KokardDocumentType.SELFIE_PHOTO
                view?.showSelfie()
            }
        } else {
            viewModel.frontsideUrl = photoUrl
            view?.showPhotoSuccess()
            viewModel.documentType = KokardDocumentType.SELFIE_PHOTO
            view?.showSelfie()
        }
    }

    override fun onSelfieLoaded(photoUrl: String?) {
        viewModel.selfieUrl = photoUrl
        // Safe calls skip these flags if the response or any nested object is null; showApply
        // still runs.
        viewModel.kokardDocumentResponse?.documentsAndDataStatus?.identity?.data = true
        viewModel.kokardDocumentResponse?.documentsAndDataStatus?.identity?.document = true
        view?.showApply()
    }

    override fun onTakePhotoClicked() {
        // Clearing the front URL makes onPhotoLoaded treat the next photo as the front.
        viewModel.frontsideUrl = null
    }

    override fun selectDocumentType(kokardDocumentType: KokardDocumentType, requiredDocumentNumber: Boolean) {
        // Reset so the first photo of the newly chosen document counts as its front side.
        viewModel.frontsideUrl = null
        viewModel.documentTypeMain = kokardDocumentType
        view?.showDocumentSelectSuccess()
        // Both entities receive the view model and the chosen type before either next screen
        // opens.
        DocumentBacksideReqEntity.apply(viewModel, kokardDocumentType)
        DocumentFrontEntity.apply(viewModel, kokardDocumentType)

        // requiredDocumentNumber decides whether the ID-number step comes before the photo step.
        if (requiredDocumentNumber) {
            view?.showConfirmIdNumber()
        } else {
            view?.showPhoto()
        }
    }

}
