/*
 * Holds the LiveData for one card form: three editable text fields and the values derived from
 * them. The card icon and the formatted number are mapped from cardNumber. The validity flags are
 * mapped from the formatted number, the date and the holder name. isSaveEnable is an empty
 * mediator whose sources the view model attaches.
 */
package com.syrotra.transactions.screens.cardInput.common.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.cardInput.common.domain.entity.CardCompanyEntity
import com.syrotra.transactions.screens.cardInput.common.domain.entity.CardFormattedEntity
import com.syrotra.transactions.screens.cardInput.common.domain.entity.CardValidationEntity

open class CommonCardInputViewState : CommonViewState() {
    val cardNumber: MutableLiveData<String> = MutableLiveData("")
    val cardDate: MutableLiveData<String> = MutableLiveData("")
    val cardHolderName: MutableLiveData<String> = MutableLiveData("")
    val cardIcon: LiveData<Int> = Transformations.map(cardNumber) { CardCompanyEntity.map(this, it) }
    val cardData = SingleLiveEvent<CommonCardInputViewModel.CardInputData>()
    val formattedCardNumber: LiveData<String> = Transformations.map(cardNumber) { CardFormattedEntity.formatCardNumber(this, it) }
    /**
     * Validates the formatted text rather than the raw input, so each cardNumber change is
     * formatted first and then checked.
     */
    val isCardNumberValid: LiveData<Boolean> = Transformations.map(formattedCardNumber) { CardValidationEntity.validCardNumber(this, it) }
    val isCardDateValid: LiveData<Boolean> = Transformations.map(cardDate) { CardValidationEntity.validCardDate(this, it) }
    val isCardHolderNameValid: LiveData<Boolean> = Transformations.map(cardHolderName) { CardValidationEntity.validCardHolderName(this, it) }
    /**
     * Has no value until one of its sources fires.
     */
    val isSaveEnable: MediatorLiveData<Boolean?> = MediatorLiveData()
}
