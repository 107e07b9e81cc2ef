/*
 * Backs the set-phrase screen: each edit is validated through CreateSecretPhraseEntity into the
 * view state, and setSecretPhrase encrypts the stored phrase and sends it through the interactor.
 * Success fires cardActivated for the fragment to observe, and errors go to the inherited onError.
 */
package com.syrotra.cards.screens.virtualCardActivation.setSecretPhrase.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.VirtualCardActivateRequest
import com.syrotra.cards.screens.virtualCardActivation.domain.interactor.VirtualActivateInteractor
import com.syrotra.cards.screens.virtualCardActivation.setSecretPhrase.domain.entity.CreateSecretPhraseEntity
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.BaseResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.utils.EncryptionUtils
import javax.inject.Inject

class VirtualSetSecretPhraseViewModel :
    CommonViewModel<VirtualSetSecretPhraseViewState>(),
    VirtualSetSecretPhraseContract.ViewModel {

    @Inject
    lateinit var virtualActivateInteractor: VirtualActivateInteractor

    init {
        // Injection must come before setupInteractors, since reading the lateinit interactor
        // before it is assigned throws UninitializedPropertyAccessException.
        viewModelComponent.inject(this)
        setupInteractors(
            virtualActivateInteractor
        )
    }

    override fun onSecretPhraseChanged(phrase: String) {
        CreateSecretPhraseEntity.apply(viewState, phrase)
    }

    override fun setSecretPhrase() {
        // The phrase is encrypted with EncryptionUtils before it leaves the view model; if no
        // phrase was stored, the request carries null.
        val request = VirtualCardActivateRequest(
            viewState.secretPhrase?.let { EncryptionUtils.encrypt(it) }
        )

        virtualActivateInteractor.activateCard(
            request,
            object : JICommonNetworkResponse<BaseResponse> {
                override fun onResponseSuccess(response: BaseResponse) {
                    viewState.cardActivated.call()
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) = onError(e)
            }
        )
    }

    override fun commonGetViewState(): VirtualSetSecretPhraseViewState = viewState

    override fun initViewState(): VirtualSetSecretPhraseViewState =
        VirtualSetSecretPhraseViewState()
}
