/*
 * Drives the secret-phrase screen. Each edit is validated into the view state. On submit, the card
 * number and phrase are encrypted and sent to the activation interactor. The card number must be
 * stored through setup before submitting, or the request carries null for it.
 */
package com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.ActivateWallettoRequest
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.wallettoCardActivation.domain.interactor.WallettoActivateInteractor
import com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.domain.entity.CreateSecretPhraseEntity
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.utils.EncryptionUtils
import javax.inject.Inject

class WallettoSetSecretPhraseViewModel : CommonViewModel<WallettoSetSecretPhraseViewState>(),
    WallettoSetSecretPhraseContract.ViewModel {
    override fun initViewState(): WallettoSetSecretPhraseViewState {
        return WallettoSetSecretPhraseViewState()
    }

    override fun commonGetViewState(): WallettoSetSecretPhraseViewState {
        return viewState
    }

    @Inject
    lateinit var wallettoActivateInteractor: WallettoActivateInteractor

    /**
     * Injection must run first, because setupInteractors reads the lateinit interactor, which
     * would throw if it were still unset.
     */
    init {
        viewModelComponent.inject(this)
        setupInteractors(wallettoActivateInteractor)
    }

    override fun onSecretPhraseChanged(phrase: String) {
        // Stores the phrase and sets the button and error state in one pass.
        CreateSecretPhraseEntity.apply(viewState, phrase)
    }

    override fun setSecretPhrase() {
        // Each value is encrypted separately, and a null value stays null in the request.
        val encodedRequest: ActivateWallettoRequest = ActivateWallettoRequest(
            viewState.cardNumber?.let { EncryptionUtils.encrypt(it) },
            viewState.secretPhrase?.let { EncryptionUtils.encrypt(it) }
        )
        wallettoActivateInteractor.activateCard(
            encodedRequest,
            object : JICommonNetworkResponse<Card> {
                override fun onResponseSuccess(response: Card?) {
                    // Publishes the returned card id, or null when the response is null, for the
                    // fragment to forward.
                    viewState.cardActivated.value = response?.id
                }
            }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(error: ApiError) {
                    // Failures are handed to onError.
                    onError(error)
                }
            }
        )
    }

    override fun setup(cardNumber: String?) {
        viewState.cardNumber = cardNumber
    }
}
