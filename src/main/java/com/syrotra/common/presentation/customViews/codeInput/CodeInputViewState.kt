/*
 * Keeps the expected length and the entered text, and derives from them the highlighted cell index
 * and whether the code is complete.
 */
package com.syrotra.common.presentation.customViews.codeInput

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.presentation.viewModel.CommonViewState

class CodeInputViewState : CommonViewState() {
    val countOfNumbers = MutableLiveData<Int>()
    val text = MutableLiveData<String>()
    /**
     * The highlight index is the text length, the next cell to fill.
     */
    val selected: LiveData<Int> = Transformations.map(text) { it.length }
    val isEntered = MediatorLiveData<Boolean>().apply {
        addSource(text) { updateIsEntered() }
        addSource(countOfNumbers) { updateIsEntered() }
    }

    /**
     * Runs only once both values exist; with a count of 4, "123" gives false and "1234" gives
     * true.
     */
    private fun updateIsEntered() {
        countOfNumbers.value?.let { countOfNumbers ->
            text.value?.let { text ->
                isEntered.value = countOfNumbers == text.length
            }
        }
    }
}
