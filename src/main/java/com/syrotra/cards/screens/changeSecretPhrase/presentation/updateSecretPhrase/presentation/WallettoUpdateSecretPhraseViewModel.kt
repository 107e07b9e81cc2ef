/*
 * Backs the phrase-entry screen: it keeps the card id and SMS code given by setup, hands
 * validation of each edit to UpdateSecretPhraseEntity, and on submit sends the encrypted phrase
 * with the code through the injected interactor. A successful response sets updatePhraseResult,
 * which the screen observes to advance.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.WallettoChangeSecretPhraseRequest
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseInteractor
import com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.domain.entity.UpdateSecretPhraseEntity
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.utils.EncryptionUtils
import javax.inject.Inject

class WallettoUpdateSecretPhraseViewModel : CommonViewModel<WallettoUpdateSecretPhraseViewState>(),
        WallettoUpdateSecretPhraseContract.ViewModel {

    @Inject
    lateinit var wallettoChangeSecretPhraseInteractor: WallettoChangeSecretPhraseInteractor

    init {
        // Injection must come first, because the lateinit interactor is read on the next line and
        // would throw if still unset.
        viewModelComponent.inject(this)

        setupInteractors(wallettoChangeSecretPhraseInteractor)
    }

    override fun onPhraseUpdated(phrase: String?) {
        UpdateSecretPhraseEntity.onSecretPhraseUpdated(viewState, phrase)
    }

    override fun setup(cardId: String?, smsCode: String?) {
        viewState.cardId = cardId
        viewState.confirmCode = smsCode
    }

    override fun updateSecretPhrase() {
        with(viewState) {
            val request =
                    WallettoChangeSecretPhraseRequest(
                            confirmCode,
                            EncryptionUtils.encrypt(phrase)
                    )
            // A null card id is sent as an empty string.
            wallettoChangeSecretPhraseInteractor.changeSecretPhrase(cardId
                    ?: "", request, object : JICommonNetworkResponse<CommonSyrotraResponse> {
                override fun onResponseSuccess(response: CommonSyrotraResponse) {
                    // Only a response reporting success sets the result; other outcomes leave it
                    // untouched here.
                    if (response.isSuccess()) updatePhraseResult.value = true
                }
            })
        }
    }

    override fun commonGetViewState(): WallettoUpdateSecretPhraseViewState = viewState

    override fun initViewState(): WallettoUpdateSecretPhraseViewState =
            WallettoUpdateSecretPhraseViewState()
}
