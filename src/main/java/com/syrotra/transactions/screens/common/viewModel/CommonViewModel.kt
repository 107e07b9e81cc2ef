/*
 * View model base that takes its transactions view model component lazily from the current SDK
 * activity instance. When constructed, it points the view state's clear callback at
 * clearInteractors.
 */
package com.syrotra.transactions.screens.common.viewModel

import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.di.TransactionsViewModelComponent

abstract class CommonViewModel<VS : CommonViewState> :
    com.syrotra.common.presentation.viewModel.CommonViewModel<VS>() {
    private val lazyViewModelComponent: TransactionsViewModelComponent by lazy {
        // The !! throws NullPointerException if no activity instance is set when the component is
        // first read.
        SyrotraTransactions.getInstance().viewModelComponent(CommonSDKActivity.instance!!)
    }

    init {
        viewState.clearInteractor = { clearInteractors() }
    }

    override val viewModelComponent: TransactionsViewModelComponent
        get() = lazyViewModelComponent

    /** The view state, for the subclasses that read it through a getter call. */
    @JvmName("viewStateOf")
    fun getViewState(): VS = viewState

    /**
     * As with viewStateOf, JvmName keeps this function from clashing on the JVM with the getter
     * the property generates under the same name.
     */
    @JvmName("viewModelComponentOf")
    fun getViewModelComponent(): TransactionsViewModelComponent = viewModelComponent
}
