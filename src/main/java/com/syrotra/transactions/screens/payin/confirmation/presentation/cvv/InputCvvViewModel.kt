/*
 * Turns raw CVV input into three single-digit cells and, once three digits are present, stores the
 * code and closes the dialog.
 */
package com.syrotra.transactions.screens.payin.confirmation.presentation.cvv

import com.syrotra.transactions.screens.common.viewModel.CommonViewModel

class InputCvvViewModel : CommonViewModel<InputCvvViewState>() {
    companion object {
        const val BACK_KEY = "InputCvvViewModel_back_data"
    }

    override fun initViewState(): InputCvvViewState = InputCvvViewState()

    fun updateText(cvvRaw: String) {
        // keep digits only
        val cvv = cvvRaw.replace(Regex("[\\D]"), "")
        with(viewState) {
            // getOrNull yields null past the end of the string, so missing cells become empty; for
            // example, "4a7" becomes "4", "7" and "".
            text1.value = cvv.getOrNull(0)?.toString() ?: ""
            text2.value = cvv.getOrNull(1)?.toString() ?: ""
            text3.value = cvv.getOrNull(2)?.toString() ?: ""
            if (cvv.length == 3) {
                backDto.value = BackDto(cvv)
                isEntered.postValue(Unit)
                navigateBack()
            }
        }
    }
}
