/*
 * Bottom sheet dialog base that gives the shared base class a transactions fragment component,
 * built from the host activity and this dialog.
 */
package com.syrotra.transactions.screens.common.bottomSheetDialogs

import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.di.TransactionsFragmentComponent
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel

abstract class CommonBottomSheetVMDialog<VM : CommonViewModel<*>> :
    com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMDialog<VM>() {

    /**
     * The component is built on first access and then kept. requireActivity throws if the dialog
     * is not attached at that moment, so read it only while attached.
     */
    private val lazyDialogComponent: TransactionsFragmentComponent by lazy {
        SyrotraTransactions.getInstance().fragmentComponent(requireActivity(), this)
    }

    override fun dialogComponent(): TransactionsFragmentComponent {
        return dialogComponent
    }

    override val dialogComponent: TransactionsFragmentComponent
        get() = lazyDialogComponent
}
