/*
 * Holds the code input's state: init sets how many characters are expected, and updateText stores
 * the current entry, which the view state's derived values follow.
 */
package com.syrotra.common.presentation.customViews.codeInput

import com.syrotra.common.presentation.viewModel.CommonViewModel

class CodeInputViewModel : CommonViewModel<CodeInputViewState>() {
    override fun initViewState(): CodeInputViewState = CodeInputViewState()

    fun init(countOfCode: Int) {
        viewState.countOfNumbers.value = countOfCode
    }

    fun updateText(text: String) {
        viewState.text.value = text
    }
}
