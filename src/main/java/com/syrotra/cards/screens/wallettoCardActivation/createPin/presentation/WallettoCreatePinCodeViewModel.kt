/*
 * Collects the PIN typed for a card and, once it reaches four characters, sends it encrypted
 * through the create-PIN interactor. setup stores the card id first. Each onCodeUpdated call lets
 * WallettoPinCodeEntity update the view state, then reads the stored length. Success fires
 * onPinCreateFinished and failure goes to onError.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPin.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.changePin.setPin.domain.dto.SetWallettoPinCodeRequest
import com.syrotra.cards.screens.wallettoCardActivation.createPin.domain.entity.WallettoPinCodeEntity
import com.syrotra.cards.screens.wallettoCardActivation.createPin.domain.interactor.WallettoCreatePinCodeInteractor
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.utils.EncryptionUtils
import javax.inject.Inject

class WallettoCreatePinCodeViewModel :
    CommonViewModel<WallettoCreatePinCodeViewState>(),
    WallettoCreatePinCodeContract.ViewModel {

    @Inject
    lateinit var createPinCodeInteractor: WallettoCreatePinCodeInteractor

    init {
        // Injection must run before setupInteractors, because reading the lateinit interactor
        // earlier throws UninitializedPropertyAccessException.
        viewModelComponent.inject(this)

        setupInteractors(createPinCodeInteractor)
    }

    override fun commonGetViewState(): WallettoCreatePinCodeViewState {
        return viewState
    }

    override fun initViewState(): WallettoCreatePinCodeViewState {
        return WallettoCreatePinCodeViewState()
    }

    override fun setup(cardId: String?) {
        viewState.cardId = cardId
    }

    override fun onCodeUpdated(code: String?) {
        WallettoPinCodeEntity.onPinUpdated(viewState, code)
        // Only a length of exactly 4 sends the request: at 3 nothing happens, and a null value
        // counts as 0. A null card id is sent as an empty string.
        if ((viewState.pinCode.value?.length ?: 0) == 4) {
            viewState?.run {
                createPinCodeInteractor.exec(
                    cardId.orEmpty(),
                    SetWallettoPinCodeRequest(pin = viewState.pinCode.value?.let { EncryptionUtils.encrypt(it) }),
                    { onPinCreateFinished.value = true },
                    { onError(it) }
                )
            }
        }
    }
}
