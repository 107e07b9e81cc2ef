/*
 * Bottom sheet dialog base with a view binding that gives the shared base class one transactions
 * fragment component, created from the host activity and this dialog.
 */
package com.syrotra.transactions.screens.common.bottomSheetDialogs

import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.di.TransactionsFragmentComponent
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import androidx.viewbinding.ViewBinding

abstract class CommonBottomSheetVMVBDialog<VM : CommonViewModel<*>, Binding : ViewBinding> :
    com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMVBDialog<VM, Binding>() {

    private val lazyDialogComponent: TransactionsFragmentComponent by lazy {
        SyrotraTransactions.getInstance().fragmentComponent(requireActivity(), this)
    }

    /**
     * The function and the property both end at the same lazy value, so every caller gets one
     * instance per dialog.
     */
    override fun dialogComponent(): TransactionsFragmentComponent {
        return dialogComponent
    }

    override val dialogComponent: TransactionsFragmentComponent
        get() = lazyDialogComponent
}
