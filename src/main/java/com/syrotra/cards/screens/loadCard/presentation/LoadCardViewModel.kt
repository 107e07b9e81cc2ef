/*
 * Holds the mutable state of the card-loading flow on top of the shared transfer view model. The
 * presenter and the view pass it between them, and LoadCardLimitsFragment reads its limit strings,
 * KYC constraint and load-limit data. Card identity comes only from card, and cardId and cardType
 * are derived from it on each read. Response and request holders start as empty instances and text
 * fields as empty strings, so readers get blank values rather than null before data arrives.
 */
package com.syrotra.cards.screens.loadCard.presentation

import android.text.SpannableString

import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardDataResponse
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferRequest
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferResponse
import com.syrotra.common.data.api.exchange.rates.ExchangeRatesResponse
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.CommonTransferViewModel
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel

class LoadCardViewModel : CommonTransferViewModel() {
    val operationName: OperationName = OperationName.WallettoCardPayload
    var amountToSum: String? = null
    var limitDescription: SpannableString = SpannableString("")
    var limitTotalTitle: String = ""
    var limitTitle: String = ""
    var totalLimit: String = ""
    var availableLimit: String = ""
    var isCreateOffer: Boolean = false
    var isFieldsValid: Boolean = false
    var cardLoadAvailable: Boolean = false
    var wallets: List<Wallet> = emptyList()
    var filteredWallets: List<Wallet>? = null
    var walletFrom: Wallet? = null
    var loadCardOfferRequest: LoadCardOfferRequest? = LoadCardOfferRequest()
    var rates: ExchangeRatesResponse? = null
    var loadCardDataResponse: LoadCardDataResponse? = LoadCardDataResponse()
    var loadCardOfferResponse: LoadCardOfferResponse? = LoadCardOfferResponse()
    /**
     * Both properties return null until card is set, because they read through card on every
     * access.
     */
    val cardId: String?
        get() = card?.id
    val cardType: CardType?
        get() = card?.cardType
    var sendCryptoRequest: SendCryptoRequest? = null
    /**
     * Its settings are built for OperationName.PayoutCard, while operationName above is
     * WallettoCardPayload. The limits sheet compares its constraint with KycVerifying.
     */
    var operationKycVerificationViewModel = OperationKycVerificationViewModel(
            operationSettingsData = OperationSettingsData(OperationName.PayoutCard)
    )
    var receiverWalletCurrency: String? = null

    var card: Card? = null
}
