/*
 * Holds the PIN entry state and submits the PIN. onCodeUpdated passes each edit to
 * WallettoSetPinCodeEntity. Once pinCode reaches four characters, it calls the injected interactor
 * with the card id, the SMS code and the encrypted PIN. Success sets onPinSetFinished to true for
 * the fragment to observe; failure reports the error and resets the code. setup must run first so
 * that smsCode and cardId are in the view state.
 */
package com.syrotra.cards.screens.changePin.setPin.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.changePin.setPin.domain.dto.SetWallettoPinCodeRequest
import com.syrotra.cards.screens.changePin.setPin.domain.entity.WallettoSetPinCodeEntity
import com.syrotra.cards.screens.changePin.setPin.domain.interactor.WallettoSetPinCodeInteractor
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.utils.EncryptionUtils
import javax.inject.Inject

class WallettoSetPinCodeViewModel : CommonViewModel<WallettoSetPinCodeViewState>(), WallettoSetPinCodeContract.ViewModel {
    @Inject
    lateinit var wallettoSetPinCodeInteractor: WallettoSetPinCodeInteractor

    init {
        // Injection must come before setupInteractors, which reads the lateinit interactor.
        viewModelComponent.inject(this)
        setupInteractors(wallettoSetPinCodeInteractor)
    }

    override fun initViewState(): WallettoSetPinCodeViewState {
        return WallettoSetPinCodeViewState()
    }

    override fun commonGetViewState(): WallettoSetPinCodeViewState {
        return viewState
    }

    override fun onCodeUpdated(code: String?) {
        WallettoSetPinCodeEntity.onPinUpdated(viewState, code)
        // Only a length of exactly four submits; typing the fourth digit sends one request, and
        // deleting and retyping it sends another.
        if (viewState.pinCode.value?.length == 4){
            WallettoSetPinCodeEntity.run {
                with(viewState) {
                    wallettoSetPinCodeInteractor.exec(
                            cardId = cardId?:"",
                            request = SetWallettoPinCodeRequest(
                                    code = smsCode,
                                    pin = pinCode.value?.let { EncryptionUtils.encrypt(it) }
                            ),
                            callback = JICommonNetworkResponse {
                                onPinSetFinished.value = true
                            },
                            errorCallback = object : JICommonNetworkErrorResponse {
                                override fun onResponseError(e: ApiError?) {
                                    this@WallettoSetPinCodeViewModel.onError(e ?: ApiError())
                                    // Resetting through onCodeUpdated with an empty code keeps the
                                    // length below four, so no new request starts.
                                    onCodeUpdated("")
                                }
                            }
                    )
                }
            }

        }
    }

    override fun setup(smsCode: String?, cardId: String?) {
        WallettoSetPinCodeEntity.init(viewState, smsCode = smsCode, cardId = cardId)
    }

}
