/*
 * Fragment-scoped component over the common activity and fragment components that injects two
 * transaction fragments; it skips SyrotraTransactionsComponent, so it offers no top-up API
 * accessor.
 */
package com.syrotra.transactions.di

import com.syrotra.common.di.CommonActivityComponent
import com.syrotra.common.di.CommonFragmentComponent
import com.syrotra.common.di.scopes.PerFragment
import com.syrotra.transactions.screens.presentation.TransactionConfirmEmailSentFragment
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmFragment

@PerFragment
interface TransactionsFragmentComponent : CommonActivityComponent, CommonFragmentComponent {
    fun inject(transactionConfirmEmailSentFragment: TransactionConfirmEmailSentFragment)
    fun inject(fragment: SendConfirmFragment)
}
