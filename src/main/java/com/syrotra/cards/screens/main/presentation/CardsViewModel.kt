/*
 * Drives the cards screen by combining wallet data, the user's cards, per-card transaction history
 * and card order status into one CardsViewState that the UI observes. The init block injects
 * dependencies, reads cached wallets and restores the saved card position. reloadCards then
 * fetches the cards and reselects that position, and card selection leads on to history and order
 * status. User actions either navigate, set view-state values or fire one-shot events, and they
 * branch on whether the selected card is KOKARD or another type. History paging shares
 * historyPage, canLoadMoreHistory and isHistoryLoading between reloadCards, loadMoreHistory and
 * reloadCardOperations.
 */
package com.syrotra.cards.screens.main.presentation

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.CardSettings
import com.syrotra.cards.data.api.dto.WallettoCardsResponse
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseGetSmsInteractor
import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter
import com.syrotra.cards.screens.loadCard.domain.dto.CardStatus
import com.syrotra.cards.screens.loadCard.domain.dto.Kyc1Status
import com.syrotra.cards.screens.loadCard.domain.dto.PinStatus
import com.syrotra.cards.screens.main.domain.entity.CardActivationEntity
import com.syrotra.cards.screens.main.domain.entity.CardSettingsEntity
import com.syrotra.cards.screens.main.domain.entity.CardsEntity
import com.syrotra.cards.screens.main.domain.entity.CardsRequestsEntity
import com.syrotra.cards.screens.main.domain.entity.SelectedCardEntity
import com.syrotra.cards.screens.main.domain.entity.WallettoHistoryEntity
import com.syrotra.cards.screens.main.domain.interactors.CardHistoryInteractor
import com.syrotra.cards.screens.main.domain.interactors.CardOrderInteractor
import com.syrotra.cards.screens.main.domain.interactors.WallettoCardsInteractor
import com.syrotra.cards.screens.main.domain.interactors.WallettoIdentityInteractor
import com.syrotra.cards.screens.main.presentation.historyDetails.presentation.CardHistoryDetailsFragment
import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor
import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import com.syrotra.common.domain.dto.CommonHistoryViewModel
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.entity.HistoryEntity
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.navigation.INavigationManager
import java.math.BigDecimal
import java.util.ArrayList
import javax.inject.Inject

/**
 * The SavedStateHandle keeps the selected card position, so the same card is shown again when the
 * process is recreated.
 */
class CardsViewModel(var state: SavedStateHandle) :
    CommonViewModel<CardsViewState>(), CardsContract.ViewModel {

    companion object {
        /**
         * Key under which the selected card position is kept in the SavedStateHandle.
         */
        const val SAVE_STATE_SELECTED_CARD_POSITION = "SAVE_STATE_SELECTED_CARD_POSITION"
    }

    @Inject
    lateinit var walletsInteractor: CommonWalletsInteractor

    @Inject
    lateinit var wallettoCardsInteractor: WallettoCardsInteractor

    @Inject
    lateinit var kokardInteractor: KokardInteractor

    @Inject
    lateinit var cardRequestInteractor: CardOrderInteractor

    @Inject
    lateinit var historyInteractor: CardHistoryInteractor

    @Inject
    lateinit var wallettoChangeSecretPhraseGetSmsInteractor: WallettoChangeSecretPhraseGetSmsInteractor

    @Inject
    lateinit var wallettoIdentityInteractor: WallettoIdentityInteractor

    /**
     * In the code here it is used only to start a PIN change for KOKARD cards.
     */
    @Inject
    lateinit var cardActivationPresenter: CardActivationPresenter

    init {
        // Injection has to run first, because every lateinit interactor read below would throw
        // before it is set.
        viewModelComponent.inject(this)
        val interactors = arrayOf<CommonInteractor>(
            walletsInteractor,
            wallettoCardsInteractor,
            kokardInteractor,
            historyInteractor,
        )
        // Only these four interactors are handed to setupInteractors; the order, SMS and identity
        // interactors are not registered.
        setupInteractors(*interactors)
        walletsInteractor.getCachedWallets(object : JICommonNetworkResponse<WalletResponse> {
            override fun onResponseSuccess(response: WalletResponse?) {
                // With no response or no fiat amount, the total falls back to zero, which later
                // sends "Load" to the zero-balance dialog.
                viewState.walletsAmount = response?.fiat?.amount ?: BigDecimal.ZERO
                viewState.wallets = response?.wallets
            }
        })
        viewState.selectedCardPosition =
            state[SAVE_STATE_SELECTED_CARD_POSITION] ?: 0
    }

    override fun initViewState() = CardsViewState()

    override fun commonGetViewState(): CardsViewState = viewState

    private fun onChangeSecretClicked() {
        // With no selected card, an empty id is sent rather than null.
        val cardId = viewState.selectedCard.value?.id ?: ""
        wallettoChangeSecretPhraseGetSmsInteractor.getSmsCode(
            cardId,
            object : JICommonNetworkResponse<CommonSyrotraResponse> {
                override fun onResponseSuccess(response: CommonSyrotraResponse?) {
                    viewState.showChangeSecret.call()
                }
            },
            object : JICommonNetworkErrorResponse {
                // A null error is replaced by a default ApiError, so onError always gets a value.
                override fun onResponseError(e: ApiError?) = this@CardsViewModel.onError(e ?: ApiError())
            }
        )
    }

    fun reloadCards(isRefreshing: Boolean = false) {
        // The shimmer shows only when no cards are loaded yet; a null list counts as empty, so the
        // first load shows it.
        viewState.shimmerVisibility.value = viewState.availableCards.value?.isEmpty() ?: true
        viewState.showCardOrderStatus.value = false
        viewState.isRefreshing = isRefreshing
        // A pull-to-refresh starts history again from page 0 and blocks paging until the new first
        // page arrives.
        if (isRefreshing) {
            viewState.historyPage = 0
            viewState.canLoadMoreHistory = false
        }
        onStartLoading()
        wallettoCardsInteractor.getUserCards(object :
            JICommonNetworkResponse<WallettoCardsResponse> {
            override fun onResponseSuccess(response: WallettoCardsResponse?) {
                CardsEntity.addWallettoCards(viewState, response)
                viewState.showAddNewCard.value = true
                // With no cards the welcome/order prompt fires; otherwise the saved position is
                // reselected, which clears and reloads the per-card data.
                if (viewState.availableCards.value.isNullOrEmpty()) {
                    viewState.showOrderCardWelcome.call()
                } else {
                    onCardSelected(viewState.selectedCardPosition)
                }
                onFinishLoading()
                viewState.shimmerVisibility.value = false
            }
        })
    }

    override fun loadMoreHistory() {
        // This stops paging at the end of the list and keeps two page requests from overlapping.
        if (viewState.canLoadMoreHistory && !viewState.isHistoryLoading) {
            Log.e("loadMoreHistory", "loadMoreHistory")
            reloadCardOperations()
        }
    }

    override fun onActivateCardClick() = CardActivationEntity.activateCard(viewState)

    override fun onBlockCardClick() {
        // The flag is set before leaving the screen so the card list can be reloaded after the
        // block flow.
        viewState.needReloadCards = true
        navigationManager.navigateTo(
            R.id.blockCardBottomSheetDialog,
            bundleOf("arg_card_id" to viewState.selectedCard.value?.id)
        )
    }

    /**
     * The SavedStateHandle is passed on with the position, so the selection can be written back
     * for restore.
     */
    override fun onCardSelected(position: Int) {
        // All but walletsInteractor: a card list that comes first must not cancel the wallets
        // request, or the total stays zero and "Load" opens the top-up dialog.
        arrayOf(wallettoCardsInteractor, kokardInteractor, historyInteractor).forEach { it.clear() }
        SelectedCardEntity.onCardSelected(viewState, position, state)
    }

    override fun onChangePinClicked() {
        // KOKARD cards change the PIN through a confirm-PIN screen that receives the current PIN
        // status, NONE if it is unknown. Other cards only fire the showChangePin event.
        if (viewState.selectedCard.value?.cardType == CardType.KOKARD) {
            cardActivationPresenter.changePin()
            val bundle = Bundle().apply {
                putSerializable(
                    "ARG_PIN_STATUS",
                    viewState.selectedCard.value?.pinStatus ?: PinStatus.NONE
                )
            }
            navigationManager.navigateTo(
                R.id.kokardConfirmPinCodeFragment,
                bundle
            )
        } else {
            viewState.showChangePin.call()
        }
    }

    override fun onDetailsClicked() {
        // A card still being activated has no details to show yet, so it opens the in-progress
        // screen instead of the dialog.
        if (viewState.selectedCard.value?.status == CardStatus.IN_PROGRESS_ACTIVATION) {
            navigationManager.navigateTo(R.id.virtualCardInProgressFragment)
        } else {
            viewState.showCardDetailsDialog.value = viewState.selectedCard.value
        }
    }

    fun onHistoryClicked(historyItem: History?, fragmentManager: FragmentManager) {
        // This fills the payload's source address from the wallet whose currency matches the debit
        // currency, or "" if none matches. For a null item the assignment is skipped, but the
        // dialog still opens.
        historyItem?.walletHistoryRecordCardPayload?.fromAddress = viewState.wallets
            ?.find {
                it.currency == historyItem?.walletHistoryRecordCardPayload?.debitAmount?.currency
            }?.address ?: ""
        CardHistoryDetailsFragment(historyItem).show(
            fragmentManager,
            CardHistoryDetailsFragment::class.simpleName
        )
    }

    override fun onKokardActionClicked() {
        // The action is recorded before navigating. Navigation here goes through navigateToDto
        // rather than navigationManager.
        SyrotraCommon.registerActionForAppLaunch("KokardAction")
        if (viewState.selectedCard.value?.kyc1Status == Kyc1Status.IN_PROGRESS) {
            viewState.navigateToDto.value = NavigationDto(R.id.kokardKyc1UnderReviewFragment)
        } else {
            viewState.navigateToDto.value =
                NavigationDto(R.id.increaseLimitsFragment)
        }
    }

    override fun onLoadCardClicked() {
        viewState.apply {
            // compareTo is used instead of equals because BigDecimal equals also compares scale: a
            // cached 0.00 gives compareTo 0 and opens the top-up dialog, while equals(ZERO) would
            // be false.
            if (walletsAmount.compareTo(BigDecimal.ZERO) == 0) {
                navigationManager.navigateTo(R.id.zeroBalanceTopupDialog)
            } else {
                navigationManager.navigateTo(
                    R.id.loadCardFragment,
                    Bundle().apply {
                        putSerializable("ARG_CARD", selectedCard.value)
                        // If the card type is unknown, the load screen is told PLASTIC.
                        putSerializable("ARG_CARD_TYPE", selectedCard.value?.cardType ?: CardType.PLASTIC)
                    }
                )
            }
        }
    }

    override fun onSettingsSelected(setting: CardSettings?) {
        // Each menu entry maps to the same handler as its direct button. A null setting or any
        // other value does nothing.
        when (setting) {
            CardSettings.INCREASE_LIMIT -> {
                onKokardActionClicked()
            }
            CardSettings.CHANGE_PIN -> {
                onChangePinClicked()
            }
            CardSettings.TARIFF -> {
                onTariffsClick()
            }
            CardSettings.CHANGE_SECRET_PHRASE -> {
                onChangeSecretClicked()
            }
            CardSettings.BLOCK_CARD -> {
                onBlockCardClick()
            }
            else -> {}
        }
    }

    override fun onShowActionsClicked() {
        viewState.apply {
            // Settings are built once per card id and cached in cardSettings, so reopening the
            // menu reuses them. With no selected card, everything is keyed under "".
            if (!cardSettings.containsKey(selectedCard.value?.id ?: "")) {
                cardSettings.put(
                    selectedCard.value?.id ?: "",
                    CardSettingsEntity.getCardSettings(viewState),
                )
            }
            showCardActions.value = cardSettings[selectedCard.value?.id ?: ""]
        }
    }

    override fun onTariffsClick() {
        // KOKARD, a null type and any other type all fall through to the kokard tariff URL.
        viewState.showTariffsInfo.value = when (viewState.selectedCard.value?.cardType) {
            CardType.PLASTIC -> SyrotraCommon.appContext
                .getString(R.string.tariffs_walletto_url)
            CardType.VIRTUAL -> SyrotraCommon.appContext
                .getString(R.string.tariffs_virtual_url)
            else -> SyrotraCommon.appContext
                .getString(R.string.tariffs_kokard_url)
        }
    }

    override fun onUnlockCardClick() {
        // Only KOKARD cards can be unlocked from here. Every other type gets the maintenance
        // dialog.
        if (viewState.selectedCard.value?.cardType == CardType.KOKARD) {
            kokardInteractor.setCardUnlocked(object : JICommonNetworkResponse<String> {
                override fun onResponseSuccess(response: String?) {
                    // Only a body equal to "ok", in any letter case, counts as success. The cached
                    // card is then marked ACTIVE and reselected so the screen redraws from the new
                    // status.
                    if (response?.equals("ok", true) == true) {
                        viewState.selectedCard.value?.status = CardStatus.ACTIVE
                        onCardSelected(viewState.selectedCardPosition)
                    }
                }
            })
        } else {
            viewState.showKycDialog.value = InactiveReason.Maintenance
        }
    }

    override fun reloadCardOperations() {
        if (viewState.selectedCard.value?.cardType == CardType.KOKARD) {
            // KOKARD history is not paged. Each response builds a new CommonHistoryViewModel with
            // an empty transaction list and replaces the whole list. postValue lets the callback
            // publish from a non-main thread.
            historyInteractor.getKokardCardHistory { response ->
                val commonHistoryViewModel = CommonHistoryViewModel()
                commonHistoryViewModel.apply {
                    transactions = ArrayList()
                    HistoryEntity.apply(
                        commonHistoryViewModel,
                        response?.history ?: listOf(),
                        analyticsPresenter
                    )
                }.let { viewState.cardHistoryVM.postValue(it) }
            }
        } else {
            // The flag is raised before the request, so loadMoreHistory ignores scroll events
            // until this page finishes.
            viewState.isHistoryLoading = true
            onStartLoading()
            historyInteractor.getCardHistory(
                viewState.selectedCard.value?.id,
                viewState.historyPage,
                viewState.historyPageSize,
                { response ->
                    viewState.isRefreshing = false
                    WallettoHistoryEntity.apply(
                        viewState, response?.history,
                        analyticsPresenter
                    )
                },
                object : JICommonNetworkErrorResponse {
                    override fun onResponseError(e: ApiError?) {
                        // On failure, both the progress state and the loading flag are reset, so a
                        // later scroll can try the same page again.
                        this@CardsViewModel.onFinishLoading()
                        viewState.isHistoryLoading = false
                    }
                })
        }
    }

    override fun reloadCardRequestStatus() {
        if (viewState.selectedCard.value?.cardType == CardType.KOKARD) {
            // The first lambda applies the order data to the view state; the status block becomes
            // visible only when the success callback runs. KOKARD and other cards query different
            // order endpoints.
            cardRequestInteractor.getKokardCardRequest({
                CardsRequestsEntity.kokardOrderApply(viewState, it)
            }, object : JICommonNetworkResponse<Unit> {
                override fun onResponseSuccess(response: Unit?) {
                    viewState.showCardOrderStatus.value = true
                }
            })
        } else {
            cardRequestInteractor.getWallettoCardRequest({
                CardsRequestsEntity.apply(viewState, it.cardRequests)
            }, object : JICommonNetworkResponse<Unit> {
                override fun onResponseSuccess(response: Unit?) {
                    viewState.showCardOrderStatus.value = true
                }
            })
        }
    }

    /**
     * With no card type the platform parameter is "none". Because the body is viewState.apply, the
     * function returns the view state.
     */
    fun sendAnalyticsKyc1Started() = viewState.apply {
        analyticsPresenter.sendEvent(
            AnalyticEvents.KYC1_STARTED,
            AnalyticsType.AMPLITUDE_AND_VERO,
            hashMapOf(
                Params.PLATFORM.value to (selectedCard.value?.cardType?.getAnalyticsPlatform() ?: "none")
            )
        )
    }

    fun sendAnalyticsOpenScreen() {
        // Reports a screen view with the view state's screen tag as the screen name.
        analyticsPresenter.sendEvent(
            AnalyticEvents.VIEW_SCREEN,
            AnalyticsType.AMPLITUDE_AND_VERO,
            hashMapOf(
                Params.SCREEN_NAME.value to viewState.analyticsScreenTag
            )
        )
    }

    override fun resendWallettoIdentitySms() {
        // The callback only fires the one-shot "SMS resent" event; no state is changed.
        wallettoIdentityInteractor.resendIdentitySms {
            viewState.showWallettoIdentitySmsResended.call()
        }
    }

    override fun unblockCard() {
        // Mirrors onBlockCardClick: the reload flag is set first, then the unblock sheet opens
        // with the card id, which may be null.
        viewState.needReloadCards = true
        navigationManager.navigateTo(
            R.id.unblockCardBottomSheetDialog,
            bundleOf("arg_card_id" to viewState.selectedCard.value?.id)
        )
    }
}
