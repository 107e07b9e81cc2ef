/*
 * Base for min-max fragments with a view binding. It answers the shared base class's component
 * request with one transactions fragment component, made on first use from the host activity and
 * this fragment and reused after that.
 */
package com.syrotra.transactions.screens.common.fragments

import android.os.Bundle
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.di.TransactionsFragmentComponent
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import androidx.viewbinding.ViewBinding

abstract class MinMaxVMVBFragment<VM : CommonViewModel<*>, Binding : ViewBinding> :
    com.syrotra.common.presentation.fragments.MinMaxVMVBFragment<VM, Binding>() {

    private val lazyFragmentComponent: TransactionsFragmentComponent by lazy {
        SyrotraTransactions.getInstance().fragmentComponent(requireActivity(), this)
    }

    /**
     * Calling the singleton first means any setup it does runs before the base onCreate; the
     * returned value is not used.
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
