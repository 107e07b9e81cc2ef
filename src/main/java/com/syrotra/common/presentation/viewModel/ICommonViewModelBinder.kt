/*
 * Binding contract for CommonViewModel subclasses; observeCommonEvents defaults to true.
 */
package com.syrotra.common.presentation.viewModel

interface ICommonViewModelBinder<VM> where VM : CommonViewModel<*> {
    fun bindViewModel(viewModel: VM, observeCommonEvents: Boolean = true)
}
