package com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

/**
 * Holds the update-phrase screen's state: the ids and the typed phrase as plain fields, and the
 * LiveData the fragment observes for the button, the error text and the submit result.
 */
class WallettoUpdateSecretPhraseViewState : CommonViewState() {
    var cardId: String? = null

    var phrase: String = ""
    private var isBtnEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    fun isBtnEnabled(): MutableLiveData<Boolean> = isBtnEnabled
    /**
     * Replaces the LiveData object itself, so observers already attached to the old one see no
     * later values.
     */
    fun setBtnEnabled(value: MutableLiveData<Boolean>) {
        isBtnEnabled = value
    }

    val validationError = MutableLiveData<String>()

    var confirmCode: String? = ""
    val updatePhraseResult = SingleLiveEvent<Boolean>()
}
