/*
 * Drives the card-details bottom sheet. It stores the chosen card and asks for a confirmation
 * code. Once a four-digit code is entered, it loads the details from the Kokard or the virtual
 * interactor, chosen by the card type. All state lives in the shared CardDetailsViewState, which
 * the Entity helpers update; its cardDetailsResponse caches loaded details until onDismiss clears
 * them. In a typical flow, showCardDetails stores the card and opens the dialog,
 * btnShowDetailsClick requests a code when nothing is cached, and onCodeUpdated loads the details
 * once the code is complete.
 */
package com.syrotra.cards.screens.details.presentation

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.CardDetailsRequest
import com.syrotra.cards.screens.details.domain.dto.CardDetails
import com.syrotra.cards.screens.details.domain.dto.CardDetailsState
import com.syrotra.cards.screens.details.domain.entity.CardDetailsEntity
import com.syrotra.cards.screens.details.domain.entity.CardInfoEntity
import com.syrotra.cards.screens.details.domain.entity.ClearDetailsEntity
import com.syrotra.cards.screens.details.domain.entity.PinCodeEntity
import com.syrotra.cards.screens.details.domain.entity.ProfileEntity
import com.syrotra.cards.screens.details.domain.interactor.KokardCardDetailsInteractor
import com.syrotra.cards.screens.details.domain.interactor.VirtualCardDetailsInteractor
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.CardDetailsResponse
import com.syrotra.cards.screens.loadCard.domain.dto.CardNumberAndCardholderResponse
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.ProfileInteractor
import javax.inject.Inject

class CardDetailsViewModel :
    CommonViewModel<CardDetailsViewState>(),
    CardDetailsContract.ViewModel {

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var kokardCardDetailsInteractor: KokardCardDetailsInteractor

    @Inject
    lateinit var virtualCardDetailsInteractor: VirtualCardDetailsInteractor

    init {
        // Injection must come first, because reading any lateinit interactor before it is assigned
        // throws UninitializedPropertyAccessException.
        viewModelComponent.inject(this)
        setupInteractors(profileInteractor, kokardCardDetailsInteractor, virtualCardDetailsInteractor)
        // Gives cardDetails a non-null starting value before the profile request is sent;
        // ProfileEntity applies the loaded profile to the view state.
        viewState.cardDetails.value = CardDetails()
        profileInteractor.getSingleProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(profile: Profile?) {
                ProfileEntity.onProfileLoaded(viewState, profile)
            }
        })
    }

    /**
     * Sends the confirmation code held in viewState to the interactor that matches the card type;
     * a card of any other type, or no card, makes no request. On failure both branches report the
     * error, using an empty ApiError in place of null, and then let CardDetailsEntity mark the
     * code as failed.
     */
    private fun tryLoadCardDetails() {
        val viewState = viewState
        when (viewState.card?.cardType) {
            CardType.KOKARD -> {
                kokardCardDetailsInteractor.getCardDetails(
                    CardDetailsRequest(viewState.confirmCode.value?.confirmCode),
                    { viewState.cardDetailsResponse.postValue(it) },
                    object : JICommonNetworkErrorResponse {
                        override fun onResponseError(error: ApiError?) {
                            onError(error ?: ApiError())
                            CardDetailsEntity.onConfirmCodeFailed(this@CardDetailsViewModel.viewState)
                        }
                    }
                )
            }
            CardType.VIRTUAL -> {
                // A missing card id is sent as an empty string; the request is still made.
                val cardId = this.viewState.card?.id ?: ""
                virtualCardDetailsInteractor.getCardDetails(
                    cardId,
                    CardDetailsRequest(this.viewState.confirmCode.value?.confirmCode),
                    object : JICommonNetworkResponse<CardDetailsResponse> {
                        override fun onResponseSuccess(response: CardDetailsResponse?) {
                            viewState.cardDetailsResponse.postValue(response)
                        }
                    },
                    object : JICommonNetworkErrorResponse {
                        override fun onResponseError(error: ApiError?) {
                            onError(error ?: ApiError())
                            CardDetailsEntity.onConfirmCodeFailed(this@CardDetailsViewModel.viewState)
                        }
                    }
                )
            }
            else -> {}
        }
    }

    /**
     * Stops the timer and drops the cached response, so the next btnShowDetailsClick requests a
     * fresh code instead of reusing old details.
     */
    override fun onDismiss() {
        PinCodeEntity.stopTimer(viewState)
        viewState.countDownTimer?.cancel()
        ClearDetailsEntity.clearDetails(viewState)
        viewState.cardDetailsResponse.value = null
    }

    override fun btnShowDetailsClick() {
        val viewState = viewState
        // Any state other than SHOWED, including a null value, counts as hidden and switches to
        // SHOWED.
        when (viewState.cardDetailsState.value) {
            CardDetailsState.SHOWED -> {
                viewState.cardDetailsState.value = CardDetailsState.HIDDEN
                CardDetailsEntity.hideDetails(viewState)
            }
            else -> {
                viewState.cardDetailsState.value = CardDetailsState.SHOWED
                // With nothing cached, a new code is requested and the entered code is reset by
                // calling PinCodeEntity directly, which skips the length check in onCodeUpdated;
                // details stay invisible until a code loads them. A cached response is shown again
                // without a request.
                if (viewState.cardDetailsResponse.value == null) {
                    resendCode()
                    PinCodeEntity.onCodeUpdated(this.viewState, "")
                    viewState.isDetailsVisible.value = false
                } else {
                    CardDetailsEntity.onCardDetailsLoaded(viewState)
                }
            }
        }
    }

    /**
     * Clears the code by passing null to onCodeUpdated, which still runs its length check
     * afterwards.
     */
    override fun clearCode() {
        onCodeUpdated(null)
    }

    /**
     * Runs only from the success callbacks in resendCode: it resets the code colour, empties the
     * entered code and restarts the countdown.
     */
    override fun onCodeResent() {
        viewState.codeTextColorRes.value = R.color.black
        onCodeUpdated("")
        startTimer()
    }

    override fun onCodeUpdated(code: String?) {
        PinCodeEntity.onCodeUpdated(viewState, code)
        // card details are requested as soon as the 4-digit confirmation code is complete
        val length = viewState.confirmCode.value?.confirmCode?.length
        // The code is read back from viewState after PinCodeEntity has stored it. A stored code of
        // length 3 sends nothing, the fourth digit makes it 4 and sends the request, and a null
        // code gives a null length that never equals 4.
        if (length == 4) {
            tryLoadCardDetails()
        }
    }

    /**
     * Fetches the number and cardholder by card id through the virtual interactor, whatever the
     * card type, and sets HIDDEN without waiting for that response. With no card id, only the
     * reset happens.
     */
    override fun onSetup() {
        val viewState = viewState
        viewState.card?.id?.let {
            virtualCardDetailsInteractor.getCardNumberAndCardholder(it, object : JICommonNetworkResponse<CardNumberAndCardholderResponse> {
                override fun onResponseSuccess(response: CardNumberAndCardholderResponse?) {
                    viewState.cardNumberAndCardholderResponse.value = response
                }
            })
        }
        viewState.cardDetailsState.value = CardDetailsState.HIDDEN
    }

    override fun resendCode() {
        // The input is cleared even when canResendCode is false and no request follows.
        viewState.clearInput.call()
        with(viewState) {
            if (canResendCode) {
                when (card?.cardType) {
                    CardType.KOKARD -> {
                        // The Kokard request passes only a success callback, so onCodeResent runs
                        // only after the request succeeds.
                        kokardCardDetailsInteractor.getConfirmCode(object : JICommonNetworkResponse<Unit> {
                            override fun onResponseSuccess(result: Unit?) {
                                onCodeResent()
                            }
                        })
                    }
                    CardType.VIRTUAL -> {
                        val cardId = card?.id ?: ""
                        virtualCardDetailsInteractor.getConfirmCode(
                            cardId,
                            object : JICommonNetworkResponse<Unit> {
                                override fun onResponseSuccess(result: Unit?) {
                                    onCodeResent()
                                }
                            },
                            object : JICommonNetworkErrorResponse {
                                // A failure is reported as an error; the code and timer are left
                                // as they are.
                                override fun onResponseError(error: ApiError?) {
                                    this@CardDetailsViewModel.onError(error ?: ApiError())
                                }
                            }
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    override fun showCardDetails(card: Card?) {
        CardInfoEntity.onCardUpdated(viewState, card)

        // The card is stored before navigating, so the dialog opens with it already in the view
        // state.
        navigationManager.navigateTo(R.id.cardDetailsBottomSheetDialog)
    }

    override fun startTimer() {
        PinCodeEntity.startTimer(viewState)
    }

    override fun commonGetViewState(): CardDetailsViewState {
        return viewState
    }

    override fun initViewState(): CardDetailsViewState {
        return CardDetailsViewState()
    }
}
