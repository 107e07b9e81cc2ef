/*
 * Fragment base with a view binding whose view model is bounded by the shared library's
 * CommonViewModel rather than the transactions one. It lazily builds one transactions fragment
 * component from the host activity and this fragment.
 */
package com.syrotra.transactions.screens.common.fragments

import android.os.Bundle
import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.di.TransactionsFragmentComponent
import androidx.viewbinding.ViewBinding

abstract class CommonVMVBFragment<VM : CommonViewModel<*>, Binding : ViewBinding> :
    com.syrotra.common.presentation.fragments.CommonVMVBFragment<VM, Binding>() {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build a single
     * component. The first read needs the fragment to be attached.
     */
    private val lazyFragmentComponent: TransactionsFragmentComponent by lazy {
        SyrotraTransactions.getInstance().fragmentComponent(requireActivity(), this)
    }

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
