/*
 * Fragment base that gives the shared parent class a transactions fragment component, created
 * lazily from the host activity and this fragment and cached for the fragment's life. Its onCreate
 * touches the transactions singleton before the base setup runs.
 */
package com.syrotra.transactions.screens.common.fragments

import android.os.Bundle
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.di.TransactionsFragmentComponent
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel

abstract class CommonVMFragment<VM : CommonViewModel<*>> :
    com.syrotra.common.presentation.fragments.CommonVMFragment<VM>() {

    private val lazyFragmentComponent: TransactionsFragmentComponent by lazy {
        SyrotraTransactions.getInstance().fragmentComponent(requireActivity(), this)
    }

    /**
     * getInstance runs before super.onCreate and its result is dropped, so only its side effects
     * matter, and they happen ahead of the base class's creation steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SyrotraTransactions.getInstance()
        super.onCreate(savedInstanceState)
    }

    override fun fragmentComponent(): TransactionsFragmentComponent {
        return fragmentComponent
    }

    override val fragmentComponent: TransactionsFragmentComponent
        get() = lazyFragmentComponent
}
