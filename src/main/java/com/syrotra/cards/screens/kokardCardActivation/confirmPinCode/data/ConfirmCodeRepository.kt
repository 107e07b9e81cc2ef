/*
 * Requests a pin confirmation code from the cards API and, when the request emits, hands back the
 * same view model that was passed in.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation.KokardConfirmPinCodeViewModel
import com.syrotra.common.data.repo.CommonCleanRepository

import io.reactivex.Observable

class ConfirmCodeRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {

    fun getConfimCode(viewModel: KokardConfirmPinCodeViewModel): Observable<KokardConfirmPinCodeViewModel> {
        // The API response is discarded and each emission is mapped to the given view model, while
        // errors pass through to the subscriber.
        return api.getPinConfirmCode().map {
            viewModel
        }
    }
}
