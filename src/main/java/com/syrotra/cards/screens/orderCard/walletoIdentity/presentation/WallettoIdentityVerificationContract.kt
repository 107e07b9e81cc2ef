/*
 * Declares what the identity verification dialog calls on its view model, with the shared view
 * state fixed to WallettoIdentityVerificationViewState.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.presentation

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.common.data.api.kyc.documents.IdentityVerificationDocumentType
import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoIdentityVerificationContract {
    interface ViewModel : ICommonViewModel<WallettoIdentityVerificationViewState> {
        fun sendAnalyticsClose()
        fun onCardOrderRequestLoaded(cardRequest: CardRequest?)
        fun selectDocumentType(identityVerificationDocumentType: IdentityVerificationDocumentType)
        /**
         * Takes the shared card order request's current value, which can be null before it loads.
         */
        fun onPersonalDetailsConfirmed(value: CardRequest?)
        fun onBackClicked()
    }
}
