/*
 * Sends the view model's confirm code and its PIN, passed through EncryptionUtils.encrypt, to the
 * card API's createKokardPin call, then re-emits that same view model when the call emits.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.CreateKokardPinRequest
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation.CreateKokardPinCodeViewModel
import com.syrotra.common.data.repo.CommonCleanRepository
import com.syrotra.common.utils.EncryptionUtils
import io.reactivex.Observable

class CreateKokardPinCodeRepository(
    val api: CardsApiInterfaces,
) : CommonCleanRepository() {

    fun createKokardPinCode(
        viewModel: CreateKokardPinCodeViewModel?,
    ): Observable<CreateKokardPinCodeViewModel> =
        api
            .createKokardPin(
                CreateKokardPinRequest(
                    viewModel?.confirmCode,
                    viewModel?.pinCode?.let { EncryptionUtils.encrypt(it) })
            )
            .map { viewModel }
}
