/*
 * Exposes a view model's typed view state through an interface.
 */
package com.syrotra.common.presentation.viewModel

interface ICommonViewModel<VS : CommonViewState> {
    fun commonGetViewState(): VS
}
