/*
 * Connects the screens to the navigation state machine and holds the three flow interactors. It
 * injects its dependencies and registers the interactors with the base view model when it is
 * built. Every navigation call it forwards works on the single viewState that initViewState
 * creates.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.changeSecretPhrase.domain.entity.WallettoChangeSecretPhraseNavigationEntity
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseGetSmsInteractor
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseInteractor
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseVerifySmsInteractor
import com.syrotra.common.domain.interactors.CommonInteractor
import javax.inject.Inject

class WallettoChangeSecretPhraseViewModel : CommonViewModel<WallettoChangeSecretPhraseViewState>(),
    WallettoChangeSecretPhraseContract.ViewModel {

    @Inject
    lateinit var wallettoChangeSecretPhraseInteractor: WallettoChangeSecretPhraseInteractor

    @Inject
    lateinit var wallettoChangeSecretPhraseGetSmsInteractor: WallettoChangeSecretPhraseGetSmsInteractor

    @Inject
    lateinit var wallettoChangeSecretPhraseVerifySmsInteractor: WallettoChangeSecretPhraseVerifySmsInteractor

    init {
        // Injection must come first, because setupInteractors reads the lateinit fields and would
        // throw if they were still unset.
        viewModelComponent.inject(this)
        setupInteractors(
            *arrayOf<CommonInteractor>(
                wallettoChangeSecretPhraseInteractor,
                wallettoChangeSecretPhraseGetSmsInteractor,
                wallettoChangeSecretPhraseVerifySmsInteractor
            )
        )
    }

    override fun goNext() {
        WallettoChangeSecretPhraseNavigationEntity.goNext(viewState)
    }

    override fun onBackPressed() {
        // The back press is routed through goPrev, which chooses the step to reopen.
        WallettoChangeSecretPhraseNavigationEntity.goPrev(viewState)
    }

    /**
     * The entered code is saved before advancing, so it is already on the view state when the step
     * moves from SMS_CODE to PASS_CODE.
     */
    override fun onConfirmCodeUpdated(code: String) {
        viewState.smsCode = code
        goNext()
    }

    override fun startChangeSecretPhrase(cardId: String) {
        WallettoChangeSecretPhraseNavigationEntity.startFlow(viewState, cardId)
    }

    override fun commonGetViewState(): WallettoChangeSecretPhraseViewState {
        return viewState
    }

    override fun initViewState(): WallettoChangeSecretPhraseViewState {
        // The fresh state starts with a null step and back allowed, until startChangeSecretPhrase
        // sets up the flow.
        return WallettoChangeSecretPhraseViewState()
    }
}
