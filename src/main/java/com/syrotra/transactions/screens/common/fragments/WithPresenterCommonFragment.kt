/*
 * Presenter-based fragment base that gives the shared base class a single transactions fragment
 * component, lazily built from the host activity and this fragment.
 */
package com.syrotra.transactions.screens.common.fragments

import android.os.Bundle
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.di.TransactionsFragmentComponent

abstract class WithPresenterCommonFragment :
    com.syrotra.common.presentation.fragments.WithPresenterCommonFragment() {

    private val lazyFragmentComponent: TransactionsFragmentComponent by lazy {
        SyrotraTransactions.getInstance().fragmentComponent(requireActivity(), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SyrotraTransactions.getInstance()
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns the property, which returns the cached lazy value, so the function and the property
     * always yield the same instance.
     */
    override fun fragmentComponent(): TransactionsFragmentComponent {
        return fragmentComponent
    }

    override val fragmentComponent: TransactionsFragmentComponent
        get() = lazyFragmentComponent
}
