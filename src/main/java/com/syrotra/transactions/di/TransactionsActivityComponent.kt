/*
 * Activity-scoped component that merges the transactions and common activity graphs and adds
 * nothing else.
 */
package com.syrotra.transactions.di

import com.syrotra.common.di.CommonActivityComponent
import com.syrotra.common.di.scopes.PerActivity

@PerActivity
interface TransactionsActivityComponent : SyrotraTransactionsComponent, CommonActivityComponent {
}
