/*
 * Adds to the shared card form state the pay-in data from a successful save; it stays null until
 * then.
 */
package com.syrotra.transactions.screens.cardInput.payInByCard.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewState

class PayinCardInputViewState : CommonCardInputViewState() {
    val data = MutableLiveData<PayInDataResponse?>()
}
