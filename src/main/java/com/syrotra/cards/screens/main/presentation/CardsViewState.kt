/*
 * Holds the mutable state of the cards screen. LiveData fields carry values the UI keeps
 * observing, SingleLiveEvent fields carry one-off triggers such as dialogs, and plain vars keep
 * data between calls without notifying observers. isBlocked is computed from selectedCard on every
 * read, and the history fields track paged loading alongside historyPageSize.
 */
package com.syrotra.cards.screens.main.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.CardSettings
import com.syrotra.cards.data.api.dto.KokardCardOrderStatus
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.CardStatus
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CommonHistoryViewModel
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.presentation.viewModel.CommonViewState
import java.math.BigDecimal
import java.util.HashMap

class CardsViewState : CommonViewState() {

    //Wallets
    var wallets: List<Wallet>? = null

    //Cards
    var needReloadCards: Boolean = false
    /**
     * Starts as true, so the shimmer shows before any card data is set.
     */
    var shimmerVisibility = MutableLiveData(true)
    var selectedCardPosition: Int = 0
    /**
     * Empty until a card is posted; while it is empty, isBlocked reads as false.
     */
    var selectedCard = MutableLiveData<Card?>()
    var showCardMonthSpendings = MutableLiveData<Boolean>()

    var showAddNewCard = MutableLiveData(false)

    //Order first card
    val showOrderCardWelcome = SingleLiveEvent<Any>()

    //Activate card
    val showWalletoCardActiavation = SingleLiveEvent<Any>()
    val showVirtualCardActiavation = SingleLiveEvent<Any>()
    val showCardOrderStatus = MutableLiveData<Boolean>()
    var cardRequests: List<CardRequest>? = null

    //Tariff info
    val showTariffsInfo = SingleLiveEvent<String?>()

    //Resend wallettoIdentity sms
    val showWallettoIdentitySmsResended = SingleLiveEvent<Any>()

    //Kyc
    val showKycDialog = SingleLiveEvent<InactiveReason>()

    //Card details
    val showCardDetailsDialog = SingleLiveEvent<Card?>()
    val cardDetailsBtnVisibility = MutableLiveData<Boolean>()
    var showCardActions = SingleLiveEvent<List<CardSettings>>()
    /**
     * A var holding a java.util.HashMap keyed by String; reassigning it replaces the whole map.
     */
    var cardSettings = HashMap<String, List<CardSettings>>()
    val showChangePin = SingleLiveEvent<Any>()
    val showChangeSecret = SingleLiveEvent<Any>()

    var walletsAmount: BigDecimal = BigDecimal.ZERO
    var showCardAction = MutableLiveData(false)
    var showMonthlyMove: Boolean = true


    //Kokard card request
    var kokardCard: Card? = null
    var kokardCardOrderStatus: KokardCardOrderStatus? = null
    var selectedCardRequest: CardRequest? = null
    var additionalDocumentsRequestEnabled: Boolean = false
    /**
     * These Int fields all default to 0 until assigned.
     */
    var kokardActionBtnTitle: Int = 0
    var kokardActionBtnBackground: Int = 0
    var kokardActionBtnTextColor: Int = 0
    var kokardActionTitle: Int = 0
    var kokardActionBackground: Int = 0
    var availableCards = MutableLiveData<List<Card>>()
    /**
     * Nullable Booleans that start at false, so readers must handle null separately from false.
     */
    var freeCardExperiment: Boolean? = false
    var notifyWhenOrderIsAvailable: Boolean? = false

    // Always derived from the selected card; the stored value is only written by the setter
    var isBlocked: Boolean = false
        get() = selectedCard.value?.status == CardStatus.BLOCKED

    //Payment list
    val historyPageSize = 50
    /**
     * Starts at 0 and works with historyPageSize, isHistoryLoading and canLoadMoreHistory to track
     * history paging.
     */
    var historyPage: Int = 0
    var isRefreshing: Boolean = false
    var cardHistoryVM = MutableLiveData<CommonHistoryViewModel>()
    var isHistoryLoading: Boolean = false
    var canLoadMoreHistory: Boolean = false
    var formattedIncome: String? = null
    var formattedExpences: String? = null


    /**
     * Fixed when the state is created, from the CARD_TAB analytics value.
     */
    val analyticsScreenTag: String = ParamsValues.CARD_TAB.value
}
